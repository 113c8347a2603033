/*
 * Implemented by UnbindComponentImpl, which supplies an UnbindActivity with its presenter and
 * adapter.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.UnbindActivity;

public interface UnbindInjector {
  void inject(UnbindActivity activity);
}
