/*
 * Contract returned by QueryTagComponent's build(); its method wires a QueryTagActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.QueryTagActivity;

public interface QueryTagInjector {
  void inject(QueryTagActivity instance);
}
