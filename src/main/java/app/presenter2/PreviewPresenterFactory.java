package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class PreviewPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public PreviewPresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static PreviewPresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new PreviewPresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the PreviewPresenter constructor: api first, repo second.
     */
    public static PreviewPresenter newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new PreviewPresenter(retailApi, retailRepository);
    }

    /**
     * Returns a new instance per call; both providers are read at call time.
     */
    @Override
    public PreviewPresenter get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
