/*
 * Dagger members injector for UnbindActivity. create wraps two providers, and injectMembers pulls
 * a presenter and an adapter from them. It hands the presenter to the base activity's injector and
 * assigns the adapter to the public field directly.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnbindActivity_MembersInjector implements MembersInjector<UnbindActivity> {

  private final Provider<UnbindPresenter> mPresenterProvider;

  private final Provider<TagUnBindAdapter> tagBindAdapterProvider;

  public UnbindActivity_MembersInjector(Provider<UnbindPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  public static MembersInjector<UnbindActivity> create(Provider<UnbindPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    return new UnbindActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider);
  }

  /**
   * The presenter is injected before the adapter. Both come from provider get calls, so whether
   * instances are shared is up to the providers.
   */
  public void injectMembers(UnbindActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  /**
   * Writes the field directly, which is why tagBindAdapter must stay public and non-final.
   */
  public static void injectTagBindAdapter(UnbindActivity instance, TagUnBindAdapter tagBindAdapter) {
    instance.tagBindAdapter = tagBindAdapter;
  }
}
