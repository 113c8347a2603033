package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class AreaPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public AreaPresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static AreaPresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new AreaPresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the AreaPresenter constructor: api first, repo second.
     */
    public static AreaPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new AreaPresenter(retailApi, retailRepository);
    }

    /**
     * Returns a new instance per call; both providers are read at call time.
     */
    @Override
    public AreaPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
