package app.di2;

import com.norbenix.retail31.ui.activity.BindActivity;

/**
 * Implemented by BindComponentImpl and returned from BindComponent.Builder.build().
 */
public interface BindInjector {
  void inject(BindActivity activity);
}
