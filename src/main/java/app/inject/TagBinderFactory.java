package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.BatchDeleteModel;
import app.presenter.TagRemoveSource;

public final class TagBinderFactory implements Provider<BatchDeleteModel> {

    public final TagUnBindModule3 module;

    public final Provider<TagRemoveSource> provider;

    public TagBinderFactory(TagUnBindModule3 module, Provider<TagRemoveSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagBinderFactory create(TagUnBindModule3 module, Provider<TagRemoveSource> provider) {
        return new TagBinderFactory(module, provider);
    }

    public static BatchDeleteModel provideTagBinder(TagUnBindModule3 module, TagRemoveSource presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public BatchDeleteModel get() {
        return provideTagBinder(module, provider.get());
    }
}
