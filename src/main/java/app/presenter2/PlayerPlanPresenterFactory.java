/*
 * Serves two levels of the player-plan screen. get() builds a PlayerPlanSource from the api and
 * repository providers. The static createPlayerPlanPresenter builds the screen presenter from a
 * PlayerPlanModel and a PlayerPlanPushView that the caller supplies. Neither static method touches
 * the stored providers, and no method keeps what it builds.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail32.mvp.presenter.PlayerPlanPresenter;
import javax.inject.Provider;
import mvp.contract.tft.PlayerPlanModel;
import mvp.contract.tft.PlayerPlanPushView;

public final class PlayerPlanPresenterFactory implements Provider {
    public final Provider<RetailApi> apiProvider;
    public final Provider<RetailRepository> repoProvider;

    public PlayerPlanPresenterFactory(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        this.apiProvider = apiProvider;
        this.repoProvider = repoProvider;
    }

    public static PlayerPlanPresenterFactory create(Provider<RetailApi> apiProvider, Provider<RetailRepository> repoProvider) {
        return new PlayerPlanPresenterFactory(apiProvider, repoProvider);
    }

    /**
     * Argument order matches the PlayerPlanSource constructor: api first, repo second.
     */
    public static PlayerPlanSource newInstance(RetailApi retailApi, RetailRepository retailRepository) {
        return new PlayerPlanSource(retailApi, retailRepository);
    }

    /**
     * Builds the screen presenter around the model and view that PlayerPlanFragmentComponent
     * caches; nothing is cached here.
     */
    public static PlayerPlanPresenter createPlayerPlanPresenter(PlayerPlanModel model, PlayerPlanPushView view) {
        return new PlayerPlanPresenter(model, view);
    }

    @Override
    public PlayerPlanSource get() {
        // Both providers are resolved again on each call, api first, so every PlayerPlanSource
        // gets whatever instances they hand out at that moment.
        return newInstance(apiProvider.get(), repoProvider.get());
    }
}
