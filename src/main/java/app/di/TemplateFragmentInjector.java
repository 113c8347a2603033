/*
 * Declares the single method that injects dependencies into a TemplateFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.TemplateFragment;

public interface TemplateFragmentInjector {
  void inject(TemplateFragment fragment);
}
