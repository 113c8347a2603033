package app.inject;

import a9.b_2;
import contract.ResourceView;
import ca.a_2;

public final class ResourceViewFactory implements a_2<ResourceView> {

    public final ResourceModule module;

    public ResourceViewFactory(ResourceModule module) {
        this.module = module;
    }

    public static ResourceViewFactory create(ResourceModule module) {
        return new ResourceViewFactory(module);
    }

    public static ResourceView provideResourceView(ResourceModule module) {
        return b_2.d(module.getContext());
    }

    @Override
    public ResourceView get() {
        return provideResourceView(module);
    }
}
