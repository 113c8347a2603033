/*
 * Declares the single inject entry point for a SelfFragment's dependencies.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.SelfFragment;

public interface SelfFragmentInjector {
    void inject(SelfFragment fragment);
}
