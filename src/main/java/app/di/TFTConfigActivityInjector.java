/*
 * Declares the single method that injects dependencies into a TFTConfigActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.TFTConfigActivity;

public interface TFTConfigActivityInjector {
  void inject(TFTConfigActivity activity);
}
