/*
 * Provider for PlayerPresenter. Every get() pulls a RetailApi and a RetailRepository from the
 * stored providers and builds a new presenter from them, keeping nothing between calls. create
 * wraps the two providers in a factory, and newInstance builds a presenter from instances the
 * caller already holds.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import javax.inject.Provider;

public final class PlayerPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public PlayerPresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static PlayerPresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new PlayerPresenterFactory(apiProvider, repoProvider);
    }

    public static PlayerPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new PlayerPresenter(retailApi, retailRepository);
    }

    @Override
    public PlayerPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
