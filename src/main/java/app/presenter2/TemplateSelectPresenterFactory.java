/*
 * Provider for TemplateSelectPresenter. Each get() resolves apiProvider and returns a new
 * presenter, and newInstance builds one from a RetailApi the caller already holds, with no
 * provider involved.
 */
package app.presenter2;

import app.api.RetailApi;
import javax.inject.Provider;

public final class TemplateSelectPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;

    public TemplateSelectPresenterFactory(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TemplateSelectPresenterFactory create(Provider<RetailApi> apiProvider) {
        return new TemplateSelectPresenterFactory(apiProvider);
    }

    public static TemplateSelectPresenter newInstance(RetailApi retailApi) {
        return new TemplateSelectPresenter(retailApi);
    }

    @Override
    public TemplateSelectPresenter get() {
        return newInstance(apiProvider.get());
    }
}
