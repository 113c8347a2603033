package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ResourceModel;
import app.presenter.ResourcePresenter2;

public final class ShelfFactory implements Provider<ResourceModel> {

    public final ResourceModule module;

    public final Provider<ResourcePresenter2> provider;

    public ShelfFactory(ResourceModule module, Provider<ResourcePresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ShelfFactory create(ResourceModule module, Provider<ResourcePresenter2> provider) {
        return new ShelfFactory(module, provider);
    }

    public static ResourceModel provideShelf(ResourceModule module, ResourcePresenter2 presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public ResourceModel get() {
        return provideShelf(module, provider.get());
    }
}
