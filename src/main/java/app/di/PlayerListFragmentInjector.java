/*
 * Declares the single inject entry point for a PlayerListFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.PlayerListFragment;

public interface PlayerListFragmentInjector {
    void inject(PlayerListFragment fragment);
}
