package app.inject;

import a9.b_2;
import contract.GoodsModel;
import app.presenter.GoodsPresenter2;
import ca.a_2;

public final class ListFactory implements a_2<GoodsModel> {

    public final ListModule module;

    public final a_2<GoodsPresenter2> provider;

    public ListFactory(ListModule module, a_2<GoodsPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ListFactory create(ListModule module, a_2<GoodsPresenter2> provider) {
        return new ListFactory(module, provider);
    }

    public static GoodsModel provideList(ListModule module, GoodsPresenter2 presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public GoodsModel get() {
        return provideList(module, provider.get());
    }
}
