/*
 * Dagger members injector for ShopTemplateFragment. It fills the presenter through
 * BaseFragmentMembersInjector and writes the public templateAdapter field directly, taking one
 * value from each provider per injectMembers call.
 */
package com.norbenix.retail32.ui.fragment;

import com.norbenix.retail32.mvp.presenter.ShopTemplatePresenter;

import app.base.mvp.BaseFragmentMembersInjector;

import app.ui2.TemplatePreviewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopTemplateFragment_MembersInjector implements MembersInjector<ShopTemplateFragment> {
  private final Provider<ShopTemplatePresenter> mPresenterProvider;

  private final Provider<TemplatePreviewAdapter> templateAdapterProvider;

  public ShopTemplateFragment_MembersInjector(Provider<ShopTemplatePresenter> mPresenterProvider,
      Provider<TemplatePreviewAdapter> templateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.templateAdapterProvider = templateAdapterProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector.
   */
  public static MembersInjector<ShopTemplateFragment> create(
      Provider<ShopTemplatePresenter> mPresenterProvider,
      Provider<TemplatePreviewAdapter> templateAdapterProvider) {
    return new ShopTemplateFragment_MembersInjector(mPresenterProvider, templateAdapterProvider);
  }

  @Override
  public void injectMembers(ShopTemplateFragment instance) {
    // The presenter is injected before the adapter. Each provider's get is called once for each
    // instance injected.
    BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTemplateAdapter(instance, templateAdapterProvider.get());
  }

  /**
   * A direct field write, so templateAdapter must be visible to this class.
   */
  public static void injectTemplateAdapter(ShopTemplateFragment instance,
      TemplatePreviewAdapter templateAdapter) {
    instance.templateAdapter = templateAdapter;
  }
}
