/*
 * Dagger members injector for MainActivity: each injectMembers call takes one instance from each
 * provider, hands the presenter to BaseActivityMembersInjector and writes the RetailApi into the
 * public repositoryManager field. create is the static factory, and injectRepositoryManager sets
 * that field on its own.
 */
package com.norbenix.retail32.ui.activity;

import app.api.RetailApi;

import javax.inject.Provider;

import com.norbenix.retail32.mvp.presenter.Main2Presenter;

import dagger.MembersInjector;

import app.base.mvp.BaseActivityMembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Main2Presenter> mPresenterProvider;

  private final Provider<RetailApi> repositoryManagerProvider;

  public MainActivity_MembersInjector(Provider<Main2Presenter> mPresenterProvider,
      Provider<RetailApi> repositoryManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Main2Presenter> mPresenterProvider,
      Provider<RetailApi> repositoryManagerProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is injected before repositoryManager.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectRepositoryManager(MainActivity instance, RetailApi repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
