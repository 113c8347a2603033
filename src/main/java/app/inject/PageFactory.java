package app.inject;

import a9.b_2;
import contract.ApiModel;
import app.presenter.SimplePresenter;
import ca.a_2;

public final class PageFactory implements a_2<ApiModel> {

    public final PageModule module;

    public final a_2<SimplePresenter> provider;

    public PageFactory(PageModule module, a_2<SimplePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PageFactory create(PageModule module, a_2<SimplePresenter> provider) {
        return new PageFactory(module, provider);
    }

    public static ApiModel providePages(PageModule module, SimplePresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public ApiModel get() {
        return providePages(module, provider.get());
    }
}
