/*
 * Contract returned by QueryTFTComponent's build(); its method wires a QueryTFTActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.QueryTFTActivity;

public interface QueryTFTInjector {
  void inject(QueryTFTActivity instance);
}
