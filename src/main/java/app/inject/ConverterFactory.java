/*
 * Supplies an ItemDeleteModel by fetching a ModifyPasswordSource from the held provider on each
 * get() and routing it through ConverterModule.bind, which hands back the same object under the
 * ItemDeleteModel type.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ItemDeleteModel;
import app.presenter.ModifyPasswordSource;

public final class ConverterFactory implements Provider<ItemDeleteModel>{

    public final ConverterModule module;

    public final Provider<ModifyPasswordSource> provider;

    public ConverterFactory(ConverterModule module, Provider<ModifyPasswordSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConverterFactory create(ConverterModule module, Provider<ModifyPasswordSource> provider) {
        return new ConverterFactory(module, provider);
    }

    public static ItemDeleteModel provideConverter(ConverterModule module, ModifyPasswordSource presenter) {
        // The Dagger null check makes a null presenter surface here as a NullPointerException
        // rather than reach the consumer.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public ItemDeleteModel get() {
        return provideConverter(module, provider.get());
    }
}
