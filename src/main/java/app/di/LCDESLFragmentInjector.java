/*
 * Declares the single inject entry point for an LCDESLFragment's dependencies.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.LCDESLFragment;

public interface LCDESLFragmentInjector {
    void inject(LCDESLFragment fragment);
}
