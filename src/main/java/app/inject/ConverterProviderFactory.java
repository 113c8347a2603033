package app.inject;

import a9.b_2;
import contract.PasswordView;
import ca.a_2;

public final class ConverterProviderFactory implements a_2<PasswordView> {

    public final ConverterModule module;

    public ConverterProviderFactory(ConverterModule module) {
        this.module = module;
    }

    public static ConverterProviderFactory create(ConverterModule module) {
        return new ConverterProviderFactory(module);
    }

    public static PasswordView provideConverterView(ConverterModule module) {
        return b_2.d(module.getConverter());
    }

    @Override
    public PasswordView get() {
        return provideConverterView(module);
    }
}
