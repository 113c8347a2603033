/*
 * Implemented by TftUnbindComponentImpl, which supplies a TFTUnbindActivity with its presenter and
 * adapter.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.TFTUnbindActivity;

public interface TftUnbindInjector {
  void inject(TFTUnbindActivity activity);
}
