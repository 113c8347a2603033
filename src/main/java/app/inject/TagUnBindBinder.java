package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ApModel;
import app.presenter.TagUnBindSource;

public final class TagUnBindBinder implements Provider<ApModel> {

    public final TagUnBindModule5 module;

    public final Provider<TagUnBindSource> provider;

    public TagUnBindBinder(TagUnBindModule5 module, Provider<TagUnBindSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagUnBindBinder create(TagUnBindModule5 module, Provider<TagUnBindSource> provider) {
        return new TagUnBindBinder(module, provider);
    }

    public static ApModel provideTagUnBind(TagUnBindModule5 module, TagUnBindSource presenter) {
        return Preconditions.checkNotNullFromProvides(module.bindTagUnBindEntry(presenter));
    }

    @Override
    public ApModel get() {
        return provideTagUnBind(module, provider.get());
    }

}
