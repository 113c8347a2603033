package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.PlayerPlanPushView;

/**
 * Supplies the PlayerPlanPushView held by the holder, read fresh on every get() call.
 */
public final class StatusFactory implements a_2 {
    public final StatusHolder holder;

    public StatusFactory(StatusHolder holder) {
        this.holder = holder;
    }

    public static StatusFactory create(StatusHolder holder) {
        return new StatusFactory(holder);
    }

    public static PlayerPlanPushView provideView(StatusHolder holder) {
        return b_2.d(holder.getValue());
    }

    @Override
    public PlayerPlanPushView get() {
        return provideView(holder);
    }
}
