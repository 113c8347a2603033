/*
 * Dagger members injector for TemplateFragment. It fills the presenter through
 * BaseFragmentMembersInjector and writes the public templateAdapter field directly, taking one
 * value from each provider per injectMembers call.
 */
package com.norbenix.retail32.ui.fragment;

import com.norbenix.retail32.mvp.presenter.TemplatePresenter;

import app.base.mvp.BaseFragmentMembersInjector;

import app.ui2.TemplateAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<TemplatePresenter> mPresenterProvider;

  private final Provider<TemplateAdapter> templateAdapterProvider;

  public TemplateFragment_MembersInjector(Provider<TemplatePresenter> mPresenterProvider,
      Provider<TemplateAdapter> templateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.templateAdapterProvider = templateAdapterProvider;
  }

  /**
   * Static factory that wraps the presenter and adapter providers in a new injector.
   */
  public static MembersInjector<TemplateFragment> create(
      Provider<TemplatePresenter> mPresenterProvider,
      Provider<TemplateAdapter> templateAdapterProvider) {
    return new TemplateFragment_MembersInjector(mPresenterProvider, templateAdapterProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    // The presenter is injected before the adapter, and each provider's get is called once for
    // each fragment injected.
    BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTemplateAdapter(instance, templateAdapterProvider.get());
  }

  /**
   * Writes the field directly, so templateAdapter must be visible from this class.
   */
  public static void injectTemplateAdapter(TemplateFragment instance,
      TemplateAdapter templateAdapter) {
    instance.templateAdapter = templateAdapter;
  }
}
