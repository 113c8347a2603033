/*
 * Supplies a BatchDeleteModel by fetching a TagRemoveSource from the held provider on each get()
 * and passing it to the bind method of TagRemoveModule.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.BatchDeleteModel;
import app.presenter.TagRemoveSource;

public final class TagBinderFactory implements Provider<BatchDeleteModel> {

    public final TagRemoveModule module;

    public final Provider<TagRemoveSource> provider;

    public TagBinderFactory(TagRemoveModule module, Provider<TagRemoveSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagBinderFactory create(TagRemoveModule module, Provider<TagRemoveSource> provider) {
        return new TagBinderFactory(module, provider);
    }

    public static BatchDeleteModel provideTagBinder(TagRemoveModule module, TagRemoveSource presenter) {
        // Both the instance path and the static path end in this null check, so a null binding
        // throws a NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public BatchDeleteModel get() {
        return provideTagBinder(module, provider.get());
    }
}
