/*
 * Dagger members injector for QueryADVActivity. It keeps providers for the presenter and the query
 * adapter, and injectMembers fetches one instance from each and assigns them. The presenter is set
 * through BaseActivityMembersInjector. The adapter is assigned directly to the public
 * queryADVAdapter field, which the static injectQueryADVAdapter also lets a component do on its
 * own.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

import app.base.mvp.BaseActivityMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryADVActivity_MembersInjector implements MembersInjector<QueryADVActivity> {
  private final Provider<QueryADVPresenter> mPresenterProvider;

  private final Provider<QueryADVAdapter> queryADVAdapterProvider;

  public QueryADVActivity_MembersInjector(
      Provider<QueryADVPresenter> mPresenterProvider,
      Provider<QueryADVAdapter> queryADVAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.queryADVAdapterProvider = queryADVAdapterProvider;
  }

  public static MembersInjector<QueryADVActivity> create(
      Provider<QueryADVPresenter> mPresenterProvider,
      Provider<QueryADVAdapter> queryADVAdapterProvider) {
    return new QueryADVActivity_MembersInjector(mPresenterProvider, queryADVAdapterProvider);
  }

  @Override
  public void injectMembers(QueryADVActivity instance) {
    // Each get call yields whatever instance the provider's binding supplies, whether shared or
    // new.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectQueryADVAdapter(instance, queryADVAdapterProvider.get());
  }

  public static void injectQueryADVAdapter(QueryADVActivity instance,
      QueryADVAdapter queryADVAdapter) {
    instance.queryADVAdapter = queryADVAdapter;
  }
}
