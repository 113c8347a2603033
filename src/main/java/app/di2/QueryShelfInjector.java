/*
 * Contract returned by QueryShelfComponent's build(); its method wires a QueryShelfActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.QueryShelfActivity;

public interface QueryShelfInjector {
  void inject(QueryShelfActivity instance);
}
