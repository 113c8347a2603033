/*
 * Declares the single member-injection entry point for an ESLTaskActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.ESLTaskActivity;

public interface ESLTaskInjector {

  void inject(ESLTaskActivity activity);
}
