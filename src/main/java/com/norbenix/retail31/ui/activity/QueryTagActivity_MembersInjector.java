/*
 * Fills a QueryTagActivity's injected members from three providers. injectMembers takes one
 * presenter, one tag adapter and one type adapter from the providers on every call. It hands the
 * presenter to BaseActivityMembersInjector.injectPresenter and writes both adapters into the
 * activity's public fields. onPermissionComplete uses both adapters, so injection must finish
 * before it runs.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryTagActivity_MembersInjector implements MembersInjector<QueryTagActivity> {
  private final Provider<QueryTagPresenter> mPresenterProvider;

  private final Provider<QueryTagAdapter> queryTagAdapterProvider;

  private final Provider<TagTypeAdapter> tagTypeAdapterProvider;

  public QueryTagActivity_MembersInjector(Provider<QueryTagPresenter> mPresenterProvider,
      Provider<QueryTagAdapter> queryTagAdapterProvider,
      Provider<TagTypeAdapter> tagTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.queryTagAdapterProvider = queryTagAdapterProvider;
    this.tagTypeAdapterProvider = tagTypeAdapterProvider;
  }

  public static MembersInjector<QueryTagActivity> create(
      Provider<QueryTagPresenter> mPresenterProvider,
      Provider<QueryTagAdapter> queryTagAdapterProvider,
      Provider<TagTypeAdapter> tagTypeAdapterProvider) {
    return new QueryTagActivity_MembersInjector(mPresenterProvider, queryTagAdapterProvider, tagTypeAdapterProvider);
  }

  @Override
  public void injectMembers(QueryTagActivity instance) {
    // The order is presenter, then list adapter, then type adapter; each provider is queried once
    // per injectMembers call.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectQueryTagAdapter(instance, queryTagAdapterProvider.get());
    injectTagTypeAdapter(instance, tagTypeAdapterProvider.get());
  }

  /**
   * Static helper that only assigns the public list adapter field.
   */
  public static void injectQueryTagAdapter(QueryTagActivity instance,
      QueryTagAdapter queryTagAdapter) {
    instance.queryTagAdapter = queryTagAdapter;
  }

  /**
   * Static helper that only assigns the public type adapter field, which holds the chip row.
   */
  public static void injectTagTypeAdapter(QueryTagActivity instance,
      TagTypeAdapter tagTypeAdapter) {
    instance.tagTypeAdapter = tagTypeAdapter;
  }
}
