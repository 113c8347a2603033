/*
 * Fills a GoodsResourcesActivity's injected members. The presenter goes in through the shared
 * base-activity injector, and the adapter is assigned directly to the public field. Each
 * injectMembers call asks both providers for a value, presenter first.
 */
package com.norbenix.retail32.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail32.mvp.presenter.GoodsResourcesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsResourcesActivity_MembersInjector implements MembersInjector<GoodsResourcesActivity> {
  private final Provider<GoodsResourcesPresenter> mPresenterProvider;

  private final Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

  public GoodsResourcesActivity_MembersInjector(
      Provider<GoodsResourcesPresenter> mPresenterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.autoCompleteAdapterProvider = autoCompleteAdapterProvider;
  }

  public static MembersInjector<GoodsResourcesActivity> create(
      Provider<GoodsResourcesPresenter> mPresenterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider) {
    return new GoodsResourcesActivity_MembersInjector(mPresenterProvider, autoCompleteAdapterProvider);
  }

  @Override
  public void injectMembers(GoodsResourcesActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it only assigns the field and does
   * no null check.
   */
  public static void injectAutoCompleteAdapter(GoodsResourcesActivity instance,
      AutoCompleteAdapter autoCompleteAdapter) {
    instance.autoCompleteAdapter = autoCompleteAdapter;
  }
}
