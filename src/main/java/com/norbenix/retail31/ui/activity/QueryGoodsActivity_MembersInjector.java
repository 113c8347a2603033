/*
 * Dagger members injector for QueryGoodsActivity. It holds one provider for the presenter and one
 * for the goods adapter, and injectMembers takes an instance from each and stores it in the
 * activity. The presenter is set through BaseActivityMembersInjector. The adapter goes straight
 * into the public queryGoodsAdapter field, which the static injectQueryGoodsAdapter also lets a
 * component do directly.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;

import app.base.mvp.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryGoodsActivity_MembersInjector implements MembersInjector<QueryGoodsActivity> {
  private final Provider<QueryGoodsPresenter> mPresenterProvider;

  private final Provider<QueryGoodsAdapter> queryGoodsAdapterProvider;

  public QueryGoodsActivity_MembersInjector(
      Provider<QueryGoodsPresenter> mPresenterProvider,
      Provider<QueryGoodsAdapter> queryGoodsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.queryGoodsAdapterProvider = queryGoodsAdapterProvider;
  }

  public static MembersInjector<QueryGoodsActivity> create(
      Provider<QueryGoodsPresenter> mPresenterProvider,
      Provider<QueryGoodsAdapter> queryGoodsAdapterProvider) {
    return new QueryGoodsActivity_MembersInjector(mPresenterProvider, queryGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(QueryGoodsActivity instance) {
    // Each get call yields whatever instance the provider's binding supplies, whether shared or
    // new.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectQueryGoodsAdapter(instance, queryGoodsAdapterProvider.get());
  }

  public static void injectQueryGoodsAdapter(QueryGoodsActivity instance,
      QueryGoodsAdapter queryGoodsAdapter) {
    instance.queryGoodsAdapter = queryGoodsAdapter;
  }
}
