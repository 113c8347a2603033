/*
 * Provider for AreaPresenter, which needs both the API and the repository. Every get() resolves
 * both providers afresh and returns a new presenter. newInstance skips the providers when the
 * caller already holds the instances.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import javax.inject.Provider;

public final class AreaPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public AreaPresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static AreaPresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new AreaPresenterFactory(apiProvider, repoProvider);
    }

    public static AreaPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new AreaPresenter(retailApi, retailRepository);
    }

    @Override
    public AreaPresenter get() {
        // Java evaluates arguments left to right, so apiProvider is asked before repoProvider.
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
