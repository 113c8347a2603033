package app.inject;

import a9.b_2;
import contract.ResourceModel;
import app.presenter.ResourcePresenter2;
import ca.a_2;

public final class ShelfFactory implements a_2<ResourceModel> {

    public final ResourceModule module;

    public final a_2<ResourcePresenter2> provider;

    public ShelfFactory(ResourceModule module, a_2<ResourcePresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ShelfFactory create(ResourceModule module, a_2<ResourcePresenter2> provider) {
        return new ShelfFactory(module, provider);
    }

    public static ResourceModel provideShelf(ResourceModule module, ResourcePresenter2 presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public ResourceModel get() {
        return provideShelf(module, provider.get());
    }
}
