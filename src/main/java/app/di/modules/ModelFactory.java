package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.PlayerPlanView;

/**
 * Supplies the PlayerPlanView kept by the holder and stores no copy of it.
 */
public final class ModelFactory implements a_2 {
    public final PlayerPlanHolder holder;

    public ModelFactory(PlayerPlanHolder holder) {
        this.holder = holder;
    }

    public static ModelFactory create(PlayerPlanHolder holder) {
        return new ModelFactory(holder);
    }

    /**
     * Static so the view can be resolved without creating a factory instance.
     */
    public static PlayerPlanView providePresenter(PlayerPlanHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public PlayerPlanView get() {
        return providePresenter(holder);
    }
}
