/*
 * Contract returned by ResourceComponent's build(); its method wires a ResourceActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.ResourceActivity;

public interface ResourceInjector {
  void inject(ResourceActivity instance);
}
