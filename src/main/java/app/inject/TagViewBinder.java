package app.inject;

import a9.b_2;
import contract.OutOfStockModel;
import app.presenter.OutOfStockPresenter;
import ca.a_2;

public final class TagViewBinder implements a_2<OutOfStockModel> {

    public final TagUnBindModule module;

    public final a_2<OutOfStockPresenter> provider;

    public TagViewBinder(TagUnBindModule module, a_2<OutOfStockPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagViewBinder create(TagUnBindModule module, a_2<OutOfStockPresenter> provider) {
        return new TagViewBinder(module, provider);
    }

    public static OutOfStockModel provideTagView(TagUnBindModule module, OutOfStockPresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public OutOfStockModel get() {
        return provideTagView(module, provider.get());
    }
}
