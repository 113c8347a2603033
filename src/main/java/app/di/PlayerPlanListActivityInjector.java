/*
 * Declares the single inject entry point for a PlayerPlanListActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.PlayerPlanListActivity;

public interface PlayerPlanListActivityInjector {
    void inject(PlayerPlanListActivity activity);
}
