/*
 * Fills the injected members of ESLTaskActivity. Each injectMembers call takes one instance from
 * the presenter provider and one from the adapter provider. It passes the presenter to
 * BaseActivityMembersInjector.injectPresenter and writes the adapter straight into the public
 * taskAdapter field.
 */
package com.norbenix.retail32.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;
import app.ui2.EslTaskAdapter;

import com.norbenix.retail32.mvp.presenter.ESLTaskPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ESLTaskActivity_MembersInjector implements MembersInjector<ESLTaskActivity> {
  private final Provider<ESLTaskPresenter> mPresenterProvider;

  private final Provider<EslTaskAdapter> taskAdapterProvider;

  public ESLTaskActivity_MembersInjector(Provider<ESLTaskPresenter> mPresenterProvider,
      Provider<EslTaskAdapter> taskAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.taskAdapterProvider = taskAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ESLTaskActivity> create(
      Provider<ESLTaskPresenter> mPresenterProvider,
      Provider<EslTaskAdapter> taskAdapterProvider) {
    return new ESLTaskActivity_MembersInjector(mPresenterProvider, taskAdapterProvider);
  }

  @Override
  public void injectMembers(ESLTaskActivity instance) {
    // The presenter is set before the adapter. Both come from provider calls made on every
    // injection, so whether instances are shared depends on the providers.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  public static void injectTaskAdapter(ESLTaskActivity instance,
      EslTaskAdapter taskAdapter) {
    instance.taskAdapter = taskAdapter;
  }
}
