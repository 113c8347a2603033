package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ItemDeleteModel;
import app.presenter.ModifyPasswordPresenter2;

public final class ConverterFactory implements Provider<ItemDeleteModel>{

    public final ConverterModule module;

    public final Provider<ModifyPasswordPresenter2> provider;

    public ConverterFactory(ConverterModule module, Provider<ModifyPasswordPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConverterFactory create(ConverterModule module, Provider<ModifyPasswordPresenter2> provider) {
        return new ConverterFactory(module, provider);
    }

    public static ItemDeleteModel provideConverter(ConverterModule module, ModifyPasswordPresenter2 presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public ItemDeleteModel get() {
        return provideConverter(module, provider.get());
    }
}
