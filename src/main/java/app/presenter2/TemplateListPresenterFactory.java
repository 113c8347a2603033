package app.presenter2;

import app.api.RetailApi;
import ca.a_2;

public final class TemplateListPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;

    public TemplateListPresenterFactory(a_2<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TemplateListPresenterFactory create(a_2<RetailApi> apiProvider) {
        return new TemplateListPresenterFactory(apiProvider);
    }

    public static TemplateListPresenter newInstance(RetailApi retailApi) {
        return new TemplateListPresenter(retailApi);
    }

    /**
     * Creates a fresh TemplateListPresenter on each call and consults the provider every time.
     */
    @Override
    public TemplateListPresenter get() {
        return newInstance(apiProvider.get());
    }
}
