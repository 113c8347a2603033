/*
 * Fills a GroupBindActivity's dependencies from two providers. Each injectMembers call takes one
 * instance from each provider. The presenter is passed to
 * BaseActivityMembersInjector.injectPresenter, and the AutoCompleteAdapter is written directly
 * into the activity's public autoCompleteAdapter field.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;

import dagger.MembersInjector;

public final class GroupBindActivity_MembersInjector implements MembersInjector<GroupBindActivity> {
  private final Provider<GroupBindPresenter> mPresenterProvider;

  private final Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

  public GroupBindActivity_MembersInjector(Provider<GroupBindPresenter> mPresenterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.autoCompleteAdapterProvider = autoCompleteAdapterProvider;
  }

  public static MembersInjector<GroupBindActivity> create(
      Provider<GroupBindPresenter> mPresenterProvider,
      Provider<AutoCompleteAdapter> autoCompleteAdapterProvider) {
    return new GroupBindActivity_MembersInjector(mPresenterProvider, autoCompleteAdapterProvider);
  }

  @Override
  public void injectMembers(GroupBindActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
  }

  /**
   * Assigns the adapter field directly, so that field has to stay accessible from this package.
   */
  public static void injectAutoCompleteAdapter(GroupBindActivity instance,
      AutoCompleteAdapter autoCompleteAdapter) {
    instance.autoCompleteAdapter = autoCompleteAdapter;
  }
}
