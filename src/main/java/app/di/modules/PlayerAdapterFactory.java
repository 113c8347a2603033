/*
 * Each get() fetches a PlayerPlanSource from the provider. PlayerHolder.convert returns that same
 * object typed as PlayerPlanPageModel, and the result is then null-checked before it is returned.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.PlayerPlanSource;
import mvp.contract.tft.PlayerPlanPageModel;

/**
 * Supplies the PlayerPlanPageModel view of a PlayerPlanSource through the holder's conversion.
 */
public final class PlayerAdapterFactory implements Provider {
    public final PlayerHolder holder;
    public final Provider<PlayerPlanSource> presenterProvider;

    public PlayerAdapterFactory(PlayerHolder holder, Provider<PlayerPlanSource> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static PlayerAdapterFactory create(PlayerHolder holder, Provider<PlayerPlanSource> presenterProvider) {
        return new PlayerAdapterFactory(holder, presenterProvider);
    }

    public static PlayerPlanPageModel provideModel(PlayerHolder holder, PlayerPlanSource presenter){
        // Since convert is an identity widening, the only way this throws NullPointerException is
        // a null source or a subclass override of convert that returns null.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public PlayerPlanPageModel get() {
        // The source provider is called each time, so identity across calls follows that
        // provider's scope.
        return provideModel(holder, presenterProvider.get());
    }
}
