package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.PlayerPlanPresenter2;
import mvp.contract.tft.PlayerPlanPageModel;

/**
 * Supplies the PlayerPlanPageModel view of a PlayerPlanPresenter2 through the holder's conversion.
 */
public final class PlayerAdapterFactory implements Provider {
    public final PlayerHolder holder;
    public final Provider<PlayerPlanPresenter2> presenterProvider;

    public PlayerAdapterFactory(PlayerHolder holder, Provider<PlayerPlanPresenter2> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static PlayerAdapterFactory create(PlayerHolder holder, Provider<PlayerPlanPresenter2> presenterProvider) {
        return new PlayerAdapterFactory(holder, presenterProvider);
    }

    public static PlayerPlanPageModel provideModel(PlayerHolder holder, PlayerPlanPresenter2 presenter){
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public PlayerPlanPageModel get() {
        // A presenter is requested from the provider on every call and is never stored in this
        // factory.
        return provideModel(holder, presenterProvider.get());
    }
}
