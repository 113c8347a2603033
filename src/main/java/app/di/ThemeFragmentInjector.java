/*
 * Declares the single method that injects dependencies into a ThemeFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.ThemeFragment;

public interface ThemeFragmentInjector {
  void inject(ThemeFragment fragment);
}
