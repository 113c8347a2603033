package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import z8.a_2;

/**
 * Fills the presenter and the adapter of UnbindActivity.
 */
public final class UnbindActivity_MembersInjector implements a_2<UnbindActivity> {

  private final ca.a_2<UnbindPresenter> mPresenterProvider;

  private final ca.a_2<TagUnBindAdapter> tagBindAdapterProvider;

  public UnbindActivity_MembersInjector(ca.a_2<UnbindPresenter> mPresenterProvider,
      ca.a_2<TagUnBindAdapter> tagBindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  public static a_2<UnbindActivity> create(ca.a_2<UnbindPresenter> mPresenterProvider,
      ca.a_2<TagUnBindAdapter> tagBindAdapterProvider) {
    return new UnbindActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider);
  }

  /**
   * Each call takes fresh values from the providers. The presenter goes through the base helper,
   * and the adapter is written straight into the public field.
   */
  public void injectMembers(UnbindActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  public static void injectTagBindAdapter(UnbindActivity instance, TagUnBindAdapter tagBindAdapter) {
    instance.tagBindAdapter = tagBindAdapter;
  }
}
