/*
 * Declares the single method that injects dependencies into a TFTBindActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.TFTBindActivity;

public interface TFTBindActivityInjector {
  void inject(TFTBindActivity activity);
}
