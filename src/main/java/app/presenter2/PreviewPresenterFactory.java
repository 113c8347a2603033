/*
 * Provider for PreviewPresenter, which takes the API and the repository. get() resolves both
 * providers on each call, so it returns a new presenter every time, and it names its concrete
 * return type so callers need no cast. newInstance builds one from instances already in hand.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import javax.inject.Provider;

public final class PreviewPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public PreviewPresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static PreviewPresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new PreviewPresenterFactory(apiProvider, repoProvider);
    }

    public static PreviewPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new PreviewPresenter(retailApi, retailRepository);
    }

    @Override
    public PreviewPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
