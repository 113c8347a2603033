/*
 * Supplies a PlayerPlanModel. It pulls an AreaPresenter from the injected provider, and
 * StatusHolder.convert returns that same object under the model type before the null check.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.AreaPresenter;
import mvp.contract.tft.PlayerPlanModel;

public final class StatusAdapterFactory implements Provider {
    public final StatusHolder holder;
    public final Provider<AreaPresenter> presenterProvider;

    public StatusAdapterFactory(StatusHolder holder, Provider<AreaPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static StatusAdapterFactory create(StatusHolder holder, Provider<AreaPresenter> presenterProvider) {
        return new StatusAdapterFactory(holder, presenterProvider);
    }

    public static PlayerPlanModel provideModel(StatusHolder holder, AreaPresenter presenter) {
        // convert returns the presenter itself, so only a null presenter makes this throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public PlayerPlanModel get() {
        // A new provider call happens each time, leaving presenter sharing to that provider's
        // scope.
        return provideModel(holder, presenterProvider.get());
    }
}
