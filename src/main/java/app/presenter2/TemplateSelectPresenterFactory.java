package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class TemplateSelectPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public TemplateSelectPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TemplateSelectPresenterFactory create(a_2<RetailApi> apiProvider) {
        return new TemplateSelectPresenterFactory(apiProvider);
    }

    public static TemplateSelectPresenter newInstance(RetailApi retailApi) {
        return new TemplateSelectPresenter(retailApi);
    }

    /**
     * Creates a fresh TemplateSelectPresenter on each call and consults the provider every time.
     */
    @Override
    public TemplateSelectPresenter get() {
        return newInstance(apiProvider.get());
    }
}
