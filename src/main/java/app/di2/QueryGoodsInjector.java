/*
 * Contract returned by QueryGoodsComponent's build(); its method wires a QueryGoodsActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.QueryGoodsActivity;

public interface QueryGoodsInjector {
  void inject(QueryGoodsActivity instance);
}
