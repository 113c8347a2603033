package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.StatusView;

/**
 * Supplies the StatusView held by the holder, read fresh on every get() call.
 */
public final class PlayerFactory implements a_2 {
    public final PlayerHolder holder;

    public PlayerFactory(PlayerHolder holder) {
        this.holder = holder;
    }

    public static PlayerFactory create(PlayerHolder holder) {
        return new PlayerFactory(holder);
    }

    public static StatusView provideView(PlayerHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public StatusView get() {
        return provideView(holder);
    }
}
