/*
 * Supplies the PasswordView stored in a ConverterModule, so every get() returns the object the
 * module was constructed with.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.PasswordView;

public final class ConverterProviderFactory implements Provider<PasswordView> {

    public final ConverterModule module;

    public ConverterProviderFactory(ConverterModule module) {
        this.module = module;
    }

    public static ConverterProviderFactory create(ConverterModule module) {
        return new ConverterProviderFactory(module);
    }

    public static PasswordView provideConverterView(ConverterModule module) {
        // Fails with a NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNullFromProvides(module.getConverter());
    }

    @Override
    public PasswordView get() {
        return provideConverterView(module);
    }
}
