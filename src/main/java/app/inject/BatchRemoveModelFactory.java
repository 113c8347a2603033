/*
 * Supplies a BatchRemoveModel by asking the provider for a TagSource on every get() and passing it
 * through TagBindModule.bind. bind returns that same object, typed as BatchRemoveModel.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.BatchRemoveModel;
import app.presenter.TagSource;

public final class BatchRemoveModelFactory implements Provider<BatchRemoveModel> {

    public final TagBindModule module;

    public final Provider<TagSource> provider;

    public BatchRemoveModelFactory(TagBindModule module, Provider<TagSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BatchRemoveModelFactory create(TagBindModule module, Provider<TagSource> provider) {
        return new BatchRemoveModelFactory(module, provider);
    }

    /**
     * bind returns its argument unchanged, so a null TagSource ends here as a
     * NullPointerException.
     */
    public static BatchRemoveModel provideTagUnBindView(TagBindModule module, TagSource presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public BatchRemoveModel get() {
        return provideTagUnBindView(module, provider.get());
    }
}
