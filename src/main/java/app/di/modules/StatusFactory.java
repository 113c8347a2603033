/*
 * Supplies the PlayerPlanPushView stored in a StatusHolder, read from its public field on every
 * get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.PlayerPlanPushView;

public final class StatusFactory implements Provider {
    public final StatusHolder holder;

    public StatusFactory(StatusHolder holder) {
        this.holder = holder;
    }

    public static StatusFactory create(StatusHolder holder) {
        return new StatusFactory(holder);
    }

    public static PlayerPlanPushView provideView(StatusHolder holder) {
        // A null view in the holder makes this throw NullPointerException instead of returning
        // null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public PlayerPlanPushView get() {
        return provideView(holder);
    }
}
