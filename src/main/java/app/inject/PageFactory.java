/*
 * Supplies an ApiModel by fetching a SimplePresenter from the held provider on each get() and
 * passing it to PageModule.bind, which returns the presenter unchanged.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ApiModel;
import app.presenter.SimplePresenter;

public final class PageFactory implements Provider<ApiModel> {

    public final PageModule module;

    public final Provider<SimplePresenter> provider;

    public PageFactory(PageModule module, Provider<SimplePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PageFactory create(PageModule module, Provider<SimplePresenter> provider) {
        return new PageFactory(module, provider);
    }

    public static ApiModel providePages(PageModule module, SimplePresenter presenter) {
        // Dagger's null check converts a null presenter into a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public ApiModel get() {
        return providePages(module, provider.get());
    }
}
