package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.BatchRemoveModel;
import app.presenter.TagSource;

public final class TagViewBinder2 implements Provider<BatchRemoveModel> {

    public final TagUnBindModule2 module;

    public final Provider<TagSource> provider;

    public TagViewBinder2(TagUnBindModule2 module, Provider<TagSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagViewBinder2 create(TagUnBindModule2 module, Provider<TagSource> provider) {
        return new TagViewBinder2(module, provider);
    }

    public static BatchRemoveModel provideTagUnBindView(TagUnBindModule2 module, TagSource presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public BatchRemoveModel get() {
        return provideTagUnBindView(module, provider.get());
    }
}
