/*
 * Supplies a ResourceAdapter by calling ResourceModule.provideResourceAdapter on each get().
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

public final class ResourceAdapterFactory implements Provider<ResourceAdapter> {

    public final ResourceModule module;

    public ResourceAdapterFactory(ResourceModule module) {
        this.module = module;
    }

        public static ResourceAdapterFactory create(ResourceModule module) {
        return new ResourceAdapterFactory(module);
    }

    public static ResourceAdapter provideResourceAdapter(ResourceModule module) {
        // The module builds a new adapter from the stored ResourceView's context on every call, so
        // get() never returns a shared instance; a null result would throw a NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(module.provideResourceAdapter());
    }

    @Override
    public ResourceAdapter get() {
        return provideResourceAdapter(module);
    }
}
