package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.AgentPresenter;
import mvp.contract.tft.AgentDevModel;

/**
 * Supplies the AgentDevModel view of an AgentPresenter through the holder's conversion.
 */
public final class SettingsAdapterFactory implements a_2 {
    public final SettingsHolder holder;
    public final a_2<AgentPresenter> presenterProvider;

    public SettingsAdapterFactory(SettingsHolder holder, a_2<AgentPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static SettingsAdapterFactory create(SettingsHolder holder, a_2<AgentPresenter> presenterProvider) {
        return new SettingsAdapterFactory(holder, presenterProvider);
    }

    public static AgentDevModel provideModel(SettingsHolder holder, AgentPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public AgentDevModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
