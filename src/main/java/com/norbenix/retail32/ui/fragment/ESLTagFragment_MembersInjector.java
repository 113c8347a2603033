/*
 * Fills in ESLTagFragment's injected members from two providers. The presenter is set through
 * BaseFragmentMembersInjector.injectPresenter, and the adapter is written into the public
 * taskAdapter field. Every injectMembers call asks each provider for an instance, so whether the
 * fragment receives a shared or a fresh object depends on how the provider is scoped.
 */
package com.norbenix.retail32.ui.fragment;

import com.norbenix.retail32.mvp.presenter.ESLTagHomePresenter;

import app.ui2.EslTaskAdapter;

import app.base.mvp.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ESLTagFragment_MembersInjector implements MembersInjector<ESLTagFragment> {
  private final Provider<ESLTagHomePresenter> mPresenterProvider;

  private final Provider<EslTaskAdapter> taskAdapterProvider;

  public ESLTagFragment_MembersInjector(Provider<ESLTagHomePresenter> mPresenterProvider,
      Provider<EslTaskAdapter> taskAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.taskAdapterProvider = taskAdapterProvider;
  }

  public static MembersInjector<ESLTagFragment> create(
      Provider<ESLTagHomePresenter> mPresenterProvider,
      Provider<EslTaskAdapter> taskAdapterProvider) {
    return new ESLTagFragment_MembersInjector(mPresenterProvider, taskAdapterProvider);
  }

  @Override
  public void injectMembers(ESLTagFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  /**
   * Injects the "taskAdapter" field of the {@link ESLTagFragment} object.
   */
  public static void injectTaskAdapter(ESLTagFragment object, EslTaskAdapter taskAdapter) {
    object.taskAdapter = taskAdapter;
  }
}
