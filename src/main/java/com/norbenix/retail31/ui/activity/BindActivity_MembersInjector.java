/*
 * Fills a BindActivity's injected members from three providers. injectMembers hands the presenter
 * to BaseActivityMembersInjector and assigns the two adapters through the static helpers below.
 * Each call takes one value from each provider, starting with the presenter.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.BindPresenter;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
  /**
   * The providers are stored at construction and read only in injectMembers.
   */
  private final Provider<BindPresenter> mPresenterProvider;

  private final Provider<TagBindAdapter> tagBindAdapterProvider;

  private final Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

  public BindActivity_MembersInjector(Provider<BindPresenter> mPresenterProvider,
      Provider<TagBindAdapter> tagBindAdapterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
    this.autoCompleteAdapterProvider = autoCompleteAdapterProvider;
  }

  /**
   * Factory that only passes its providers on to the constructor.
   */
  public static MembersInjector<BindActivity> create(
      Provider<BindPresenter> mPresenterProvider,
      Provider<TagBindAdapter> tagBindAdapterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider) {
    return new BindActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider, autoCompleteAdapterProvider);
  }

  @Override
  public void injectMembers(BindActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
    injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
  }

  /**
   * Writes the public field directly, so BindActivity must keep tagBindAdapter non-private.
   * injectAutoCompleteAdapter below does the same for autoCompleteAdapter.
   */
  public static void injectTagBindAdapter(BindActivity instance, TagBindAdapter tagBindAdapter) {
    instance.tagBindAdapter = tagBindAdapter;
  }

  public static void injectAutoCompleteAdapter(BindActivity instance,
      AutoCompleteAdapter autoCompleteAdapter) {
    instance.autoCompleteAdapter = autoCompleteAdapter;
  }
}
