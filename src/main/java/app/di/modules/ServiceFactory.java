package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.ui2.ThemeAdapter;

/**
 * Supplies a ThemeAdapter made by the PlayerPlanHolder. Each get() asks the holder again and
 * caches nothing.
 */
public final class ServiceFactory implements a_2 {
    public final PlayerPlanHolder holder;

    public ServiceFactory(PlayerPlanHolder holder) {
        this.holder = holder;
    }

    public static ServiceFactory create(PlayerPlanHolder holder) {
        return new ServiceFactory(holder);
    }

    public static ThemeAdapter provideState(PlayerPlanHolder holder){
        return b_2.d(holder.createModel());
    }

    @Override
    public ThemeAdapter get() {
        return provideState(holder);
    }
}
