/*
 * Supplies an AdvModel by taking an AdvPresenter from the held provider on each get() and passing
 * it to TagModule.bind, which returns the presenter unchanged.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.AdvModel;
import app.presenter.AdvPresenter;

public final class TagRepoFactory implements Provider<AdvModel> {

    public final TagModule module;

    public final Provider<AdvPresenter> provider;

    public TagRepoFactory(TagModule module, Provider<AdvPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagRepoFactory create(TagModule module, Provider<AdvPresenter> provider) {
        return new TagRepoFactory(module, provider);
    }

    public static AdvModel provideTagRepo(TagModule module, AdvPresenter presenter) {
        // Dagger's null check turns a null presenter into a NullPointerException at this point
        // rather than returning null.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public AdvModel get() {
        return provideTagRepo(module, provider.get());
    }
}
