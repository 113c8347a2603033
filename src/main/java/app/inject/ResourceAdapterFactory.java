package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

public final class ResourceAdapterFactory implements a_2<ResourceAdapter> {

    public final ResourceModule module;

    public ResourceAdapterFactory(ResourceModule module) {
        this.module = module;
    }

        public static ResourceAdapterFactory create(ResourceModule module) {
        return new ResourceAdapterFactory(module);
    }

    public static ResourceAdapter provideResourceAdapter(ResourceModule module) {
        return b_2.d(module.provideResourceAdapter());
    }

    @Override
    public ResourceAdapter get() {
        return provideResourceAdapter(module);
    }
}
