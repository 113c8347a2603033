package app.di2;

import com.norbenix.retail31.ui.activity.CustomPushActivity;

/**
 * Implemented by CustomPushComponentImpl and returned from CustomPushComponent.Builder.build().
 */
public interface CustomPushInjector {
  void inject(CustomPushActivity activity);
}
