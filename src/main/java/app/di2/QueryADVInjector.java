/*
 * Contract that QueryADVComponent's build() returns, used to wire a QueryADVActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.QueryADVActivity;

public interface QueryADVInjector {
  void inject(QueryADVActivity instance);
}
