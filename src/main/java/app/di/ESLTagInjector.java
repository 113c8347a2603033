/*
 * Declares the single member-injection entry point for an ESLTagFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.ESLTagFragment;

public interface ESLTagInjector {
    void inject(ESLTagFragment fragment);
}
