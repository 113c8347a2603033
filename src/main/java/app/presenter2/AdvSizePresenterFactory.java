package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class AdvSizePresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public AdvSizePresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static AdvSizePresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new AdvSizePresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the AdvSizePresenter constructor: api first, repo second.
     */
    public static AdvSizePresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new AdvSizePresenter(retailApi, retailRepository);
    }

    /**
     * Returns a new instance per call; both providers are read at call time.
     */
    @Override
    public AdvSizePresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
