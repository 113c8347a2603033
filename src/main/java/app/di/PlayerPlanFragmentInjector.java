/*
 * Declares the one method a component implements to inject PlayerPlanFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.PlayerPlanFragment;

public interface PlayerPlanFragmentInjector {
    void inject(PlayerPlanFragment fragment);
}
