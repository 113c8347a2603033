/*
 * Supplies the ResourceView stored in a ResourceModule; every get() returns the object passed to
 * the module's constructor.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ResourceView;

public final class ResourceViewFactory implements Provider<ResourceView> {

    public final ResourceModule module;

    public ResourceViewFactory(ResourceModule module) {
        this.module = module;
    }

    public static ResourceViewFactory create(ResourceModule module) {
        return new ResourceViewFactory(module);
    }

    public static ResourceView provideResourceView(ResourceModule module) {
        // getContext here returns the ResourceView itself; a null view throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.getContext());
    }

    @Override
    public ResourceView get() {
        return provideResourceView(module);
    }
}
