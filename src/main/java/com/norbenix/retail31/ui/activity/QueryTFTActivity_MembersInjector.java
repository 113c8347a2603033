/*
 * Fills a QueryTFTActivity's injected members from two providers. injectMembers takes one
 * presenter and one adapter from the providers on every call. It hands the presenter to
 * BaseActivityMembersInjector.injectPresenter, then writes the adapter into the activity's public
 * field. The presenter is set before the adapter.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryTFTActivity_MembersInjector implements MembersInjector<QueryTFTActivity> {
  private final Provider<QueryTFTPresenter> mPresenterProvider;

  private final Provider<QueryTFTAdapter> queryTFTAdapterProvider;

  public QueryTFTActivity_MembersInjector(Provider<QueryTFTPresenter> mPresenterProvider,
      Provider<QueryTFTAdapter> queryTFTAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.queryTFTAdapterProvider = queryTFTAdapterProvider;
  }

  public static MembersInjector<QueryTFTActivity> create(
      Provider<QueryTFTPresenter> mPresenterProvider,
      Provider<QueryTFTAdapter> queryTFTAdapterProvider) {
    return new QueryTFTActivity_MembersInjector(mPresenterProvider, queryTFTAdapterProvider);
  }

  @Override
  public void injectMembers(QueryTFTActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectQueryTFTAdapter(instance, queryTFTAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance. It only writes the public
   * field.
   */
  public static void injectQueryTFTAdapter(QueryTFTActivity instance,
      QueryTFTAdapter queryTFTAdapter) {
    instance.queryTFTAdapter = queryTFTAdapter;
  }
}
