package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.AreaPresenter;
import mvp.contract.tft.PlayerPlanModel;

/**
 * Supplies the PlayerPlanModel view of an AreaPresenter through the holder's conversion.
 */
public final class StatusAdapterFactory implements a_2 {
    public final StatusHolder holder;
    public final a_2<AreaPresenter> presenterProvider;

    public StatusAdapterFactory(StatusHolder holder, a_2<AreaPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static StatusAdapterFactory create(StatusHolder holder, a_2<AreaPresenter> presenterProvider) {
        return new StatusAdapterFactory(holder, presenterProvider);
    }

    public static PlayerPlanModel provideModel(StatusHolder holder, AreaPresenter presenter) {
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public PlayerPlanModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
