package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class TftInfoPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public TftInfoPresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static TftInfoPresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new TftInfoPresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the TftInfoPresenter constructor: api first, repo second.
     */
    public static TftInfoPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new TftInfoPresenter(retailApi, retailRepository);
    }

    /**
     * Returns a new instance per call; both providers are read at call time.
     */
    @Override
    public TftInfoPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
