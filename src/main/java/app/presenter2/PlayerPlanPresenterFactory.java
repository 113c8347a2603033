package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import ca.a_2;

public final class PlayerPlanPresenterFactory implements a_2 {
    public final a_2<RetailApi> apiProvider;
    public final a_2<RetailRepository> repoProvider;

    public PlayerPlanPresenterFactory(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static PlayerPlanPresenterFactory create(a_2<RetailApi> apiProvider, a_2<RetailRepository> repoProvider) {
        return new PlayerPlanPresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the PlayerPlanPresenter2 constructor: api first, repo second.
     */
    public static PlayerPlanPresenter2 newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new PlayerPlanPresenter2(retailApi, retailRepository);
    }

    /**
     * Returns a new instance per call; both providers are read at call time.
     */
    @Override
    public PlayerPlanPresenter2 get() {
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
