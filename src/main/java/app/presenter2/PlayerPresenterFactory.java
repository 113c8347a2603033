package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class PlayerPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public PlayerPresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static PlayerPresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new PlayerPresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the PlayerPresenter constructor: api first, repo second.
     */
    public static PlayerPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new PlayerPresenter(retailApi, retailRepository);
    }

    /**
     * Returns a new instance per call; both providers are read at call time.
     */
    @Override
    public PlayerPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
