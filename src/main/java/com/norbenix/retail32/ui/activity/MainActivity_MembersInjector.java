package com.norbenix.retail32.ui.activity;

import app.api.RetailApi;

import ca.a_2;

import com.norbenix.retail32.mvp.presenter.Main2Presenter;

import dagger.MembersInjector;

import app.base.mvp.BaseActivityMembersInjector;

/**
 * Assigns the presenter and the public repositoryManager field. The field must stay non-private so
 * this class can assign it.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final a_2<Main2Presenter> mPresenterProvider;

  private final a_2<RetailApi> repositoryManagerProvider;

  public MainActivity_MembersInjector(a_2<Main2Presenter> mPresenterProvider,
      a_2<RetailApi> repositoryManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      a_2<Main2Presenter> mPresenterProvider,
      a_2<RetailApi> repositoryManagerProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider's get() is called once per injection.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectRepositoryManager(MainActivity instance, RetailApi repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
