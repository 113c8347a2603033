package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.PlayerPlanPresenter2;
import mvp.contract.tft.PlayerPlanPageModel;

/**
 * Supplies the PlayerPlanPageModel view of a PlayerPlanPresenter2 through the holder's conversion.
 */
public final class PlayerAdapterFactory implements a_2 {
    public final PlayerHolder holder;
    public final a_2<PlayerPlanPresenter2> presenterProvider;

    public PlayerAdapterFactory(PlayerHolder holder, a_2<PlayerPlanPresenter2> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static PlayerAdapterFactory create(PlayerHolder holder, a_2<PlayerPlanPresenter2> presenterProvider) {
        return new PlayerAdapterFactory(holder, presenterProvider);
    }

    public static PlayerPlanPageModel provideModel(PlayerHolder holder, PlayerPlanPresenter2 presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public PlayerPlanPageModel get() {
        // A presenter is requested from the provider on every call and is never stored in this
        // factory.
        return provideModel(holder, presenterProvider.get());
    }
}
