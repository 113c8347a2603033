/*
 * Supplies a PlayerPlanListAdapter from PlayerHolder.createAdapter, which builds a new adapter
 * from the held view's context on every get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;

public final class PlayerPlanListAdapterFactory implements Provider {
    public final PlayerHolder holder;

    public PlayerPlanListAdapterFactory(PlayerHolder holder) {
        this.holder = holder;
    }

    public static PlayerPlanListAdapterFactory create(PlayerHolder holder) {
        return new PlayerPlanListAdapterFactory(holder);
    }

    public static PlayerPlanListAdapter provideAdapter(PlayerHolder holder){
        // createAdapter needs the holder's view to be non-null; with PlayerHolder's own method the
        // result is a new object, so this null check passes.
        return Preconditions.checkNotNullFromProvides(holder.createAdapter());
    }

    @Override
    public PlayerPlanListAdapter get() {
        return provideAdapter(holder);
    }
}
