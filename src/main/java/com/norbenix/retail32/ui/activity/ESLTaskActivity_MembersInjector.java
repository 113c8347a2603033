package com.norbenix.retail32.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;
import app.ui2.EslTaskAdapter;

import com.norbenix.retail32.mvp.presenter.ESLTaskPresenter;

import z8.a_2;

/**
 * Fills the presenter and the task adapter into ESLTaskActivity.
 */
public final class ESLTaskActivity_MembersInjector implements a_2<ESLTaskActivity> {
  private final ca.a_2<ESLTaskPresenter> mPresenterProvider;

  private final ca.a_2<EslTaskAdapter> taskAdapterProvider;

  public ESLTaskActivity_MembersInjector(ca.a_2<ESLTaskPresenter> mPresenterProvider,
      ca.a_2<EslTaskAdapter> taskAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.taskAdapterProvider = taskAdapterProvider;
  }

  public static a_2<ESLTaskActivity> create(
      ca.a_2<ESLTaskPresenter> mPresenterProvider,
      ca.a_2<EslTaskAdapter> taskAdapterProvider) {
    return new ESLTaskActivity_MembersInjector(mPresenterProvider, taskAdapterProvider);
  }

  @Override
  public void injectMembers(ESLTaskActivity instance) {
    // The presenter is set through the base activity injector first, then the adapter. Each call
    // takes fresh values from the providers.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  public static void injectTaskAdapter(ESLTaskActivity instance,
      EslTaskAdapter taskAdapter) {
    // The activity's taskAdapter field is public so this class can set it directly.
    instance.taskAdapter = taskAdapter;
  }
}
