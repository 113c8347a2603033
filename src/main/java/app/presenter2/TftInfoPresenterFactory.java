/*
 * Provider for TftInfoPresenter, which takes both the API and the repository. get() resolves both
 * providers on every call, api first because arguments evaluate left to right, and returns a new
 * presenter. newInstance builds one from instances the caller already holds.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import javax.inject.Provider;

public final class TftInfoPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public TftInfoPresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static TftInfoPresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new TftInfoPresenterFactory(apiProvider, repoProvider);
    }

    public static TftInfoPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new TftInfoPresenter(retailApi, retailRepository);
    }

    @Override
    public TftInfoPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
