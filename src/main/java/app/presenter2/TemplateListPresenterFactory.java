/*
 * Provider for TemplateListPresenter. Every get() reads apiProvider and builds a new presenter,
 * and newInstance builds one from a RetailApi already in hand. get() names the concrete type, so
 * callers need no cast.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class TemplateListPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public TemplateListPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TemplateListPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new TemplateListPresenterFactory(apiProvider);
    }

    public static TemplateListPresenter newInstance(RetailApi retailApi) {
        return new TemplateListPresenter(retailApi);
    }

    @Override
    public TemplateListPresenter get() {
        return newInstance(apiProvider.get());
    }
}
