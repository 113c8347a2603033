/*
 * Supplies an AgentDevModel. It takes an AgentPresenter from the injected provider, and
 * SettingsHolder.convert returns that same presenter under the model type, which is then
 * null-checked.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.AgentPresenter;
import mvp.contract.tft.AgentDevModel;

public final class SettingsAdapterFactory implements Provider {
    public final SettingsHolder holder;
    public final Provider<AgentPresenter> presenterProvider;

    public SettingsAdapterFactory(SettingsHolder holder, Provider<AgentPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static SettingsAdapterFactory create(SettingsHolder holder, Provider<AgentPresenter> presenterProvider) {
        return new SettingsAdapterFactory(holder, presenterProvider);
    }

    public static AgentDevModel provideModel(SettingsHolder holder, AgentPresenter presenter){
        // A null presenter passes through convert untouched and ends in NullPointerException here.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public AgentDevModel get() {
        // The presenter provider is called each time, so sharing across calls depends on that
        // provider's scope.
        return provideModel(holder, presenterProvider.get());
    }
}
