package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.GoodsModel;
import app.presenter.GoodsPresenter2;

public final class ListFactory implements Provider<GoodsModel> {

    public final ListModule module;

    public final Provider<GoodsPresenter2> provider;

    public ListFactory(ListModule module, Provider<GoodsPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ListFactory create(ListModule module, Provider<GoodsPresenter2> provider) {
        return new ListFactory(module, provider);
    }

    public static GoodsModel provideList(ListModule module, GoodsPresenter2 presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public GoodsModel get() {
        return provideList(module, provider.get());
    }
}
