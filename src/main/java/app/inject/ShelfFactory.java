/*
 * Supplies a ResourceModel by taking a ResourceSource from the held provider on each get() and
 * passing it to ResourceModule.bind, which returns it unchanged.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ResourceModel;
import app.presenter.ResourceSource;

public final class ShelfFactory implements Provider<ResourceModel> {

    public final ResourceModule module;

    public final Provider<ResourceSource> provider;

    public ShelfFactory(ResourceModule module, Provider<ResourceSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ShelfFactory create(ResourceModule module, Provider<ResourceSource> provider) {
        return new ShelfFactory(module, provider);
    }

    public static ResourceModel provideShelf(ResourceModule module, ResourceSource presenter) {
        // Shares its module type with ResourceViewFactory and ResourceAdapterFactory, so one
        // ResourceModule can feed all three; a null presenter fails here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public ResourceModel get() {
        return provideShelf(module, provider.get());
    }
}
