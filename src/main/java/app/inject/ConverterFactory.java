package app.inject;

import a9.b_2;
import contract.ItemDeleteModel;
import app.presenter.ItemDeletePresenter;
import ca.a_2;

public final class ConverterFactory implements a_2<ItemDeleteModel>{

    public final ConverterModule module;

    public final a_2<ItemDeletePresenter> provider;

    public ConverterFactory(ConverterModule module, a_2<ItemDeletePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConverterFactory create(ConverterModule module, a_2<ItemDeletePresenter> provider) {
        return new ConverterFactory(module, provider);
    }

    public static ItemDeleteModel provideConverter(ConverterModule module, ItemDeletePresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public ItemDeleteModel get() {
        return provideConverter(module, provider.get());
    }
}
