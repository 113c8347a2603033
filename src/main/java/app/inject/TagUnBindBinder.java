/*
 * Supplies an ApModel by taking a TagUnBindSource from the held provider on each get() and handing
 * it to TftUnbindModule.bindTagUnBindEntry.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ApModel;
import app.presenter.TagUnBindSource;

public final class TagUnBindBinder implements Provider<ApModel> {

    public final TftUnbindModule module;

    public final Provider<TagUnBindSource> provider;

    public TagUnBindBinder(TftUnbindModule module, Provider<TagUnBindSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagUnBindBinder create(TftUnbindModule module, Provider<TagUnBindSource> provider) {
        return new TagUnBindBinder(module, provider);
    }

    public static ApModel provideTagUnBind(TftUnbindModule module, TagUnBindSource presenter) {
        // Both the static entry point and get() go through this call, so a null binding is caught
        // here as a NullPointerException instead of reaching the consumer.
        return Preconditions.checkNotNullFromProvides(module.bindTagUnBindEntry(presenter));
    }

    @Override
    public ApModel get() {
        return provideTagUnBind(module, provider.get());
    }

}
