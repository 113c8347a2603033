/*
 * Supplies the StatusView stored in a PlayerHolder, read from its public field on every get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.StatusView;

public final class PlayerFactory implements Provider {
    public final PlayerHolder holder;

    public PlayerFactory(PlayerHolder holder) {
        this.holder = holder;
    }

    public static PlayerFactory create(PlayerHolder holder) {
        return new PlayerFactory(holder);
    }

    public static StatusView provideView(PlayerHolder holder){
        // A null view makes this throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public StatusView get() {
        return provideView(holder);
    }
}
