/*
 * Provider for TemplateBindPresenter, which needs both the API and the repository. On every call,
 * get() resolves apiProvider, then repoProvider, and returns a new presenter. create and
 * newInstance are static entry points: create takes providers and newInstance takes ready
 * instances.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import javax.inject.Provider;

public final class TemplateBindPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public TemplateBindPresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static TemplateBindPresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new TemplateBindPresenterFactory(apiProvider, repoProvider);
    }

    public static TemplateBindPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new TemplateBindPresenter(retailApi, retailRepository);
    }

    @Override
    public TemplateBindPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
