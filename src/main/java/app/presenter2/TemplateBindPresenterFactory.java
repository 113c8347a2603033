package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

/**
 * Each get() reads both providers and builds a new TemplateBindPresenter.
 */
public final class TemplateBindPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public TemplateBindPresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static TemplateBindPresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new TemplateBindPresenterFactory(apiProvider, repoProvider);
    }

    public static TemplateBindPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new TemplateBindPresenter(retailApi, retailRepository);
    }

    @Override
    public TemplateBindPresenter get() {
        // Providers are read here rather than in the constructor, so their values are taken on
        // every call.
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
