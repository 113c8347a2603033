package app.di.modules;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;

/**
 * Supplies a PlayerPlanListAdapter. Each get() builds a new one from the holder's view context, so
 * that view must be set.
 */
public final class PlayerPlanListAdapterFactory implements a_2 {
    public final PlayerHolder holder;

    public PlayerPlanListAdapterFactory(PlayerHolder holder) {
        this.holder = holder;
    }

    public static PlayerPlanListAdapterFactory create(PlayerHolder holder) {
        return new PlayerPlanListAdapterFactory(holder);
    }

    public static PlayerPlanListAdapter provideAdapter(PlayerHolder holder){
        return b_2.d(holder.createAdapter());
    }

    @Override
    public PlayerPlanListAdapter get() {
        return provideAdapter(holder);
    }
}
