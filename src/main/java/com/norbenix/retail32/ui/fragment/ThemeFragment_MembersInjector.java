/*
 * Dagger members injector for ThemeFragment. It fills the presenter through
 * BaseFragmentMembersInjector and writes the public themeAdapter field directly, taking one value
 * from each provider per injectMembers call.
 */
package com.norbenix.retail32.ui.fragment;

import com.norbenix.retail32.mvp.presenter.HolidayTemplatePresenter;

import app.base.mvp.BaseFragmentMembersInjector;

import app.ui2.ThemeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
  private final Provider<HolidayTemplatePresenter> mPresenterProvider;

  private final Provider<ThemeAdapter> themeAdapterProvider;

  public ThemeFragment_MembersInjector(Provider<HolidayTemplatePresenter> mPresenterProvider,
      Provider<ThemeAdapter> themeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.themeAdapterProvider = themeAdapterProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector.
   */
  public static MembersInjector<ThemeFragment> create(
      Provider<HolidayTemplatePresenter> mPresenterProvider,
      Provider<ThemeAdapter> themeAdapterProvider) {
    return new ThemeFragment_MembersInjector(mPresenterProvider, themeAdapterProvider);
  }

  @Override
  public void injectMembers(ThemeFragment instance) {
    // The presenter is injected before the adapter, and each provider's get is called once for
    // each fragment injected.
    BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectThemeAdapter(instance, themeAdapterProvider.get());
  }

  /**
   * A direct field write, so themeAdapter must be visible from this class.
   */
  public static void injectThemeAdapter(ThemeFragment instance, ThemeAdapter themeAdapter) {
    instance.themeAdapter = themeAdapter;
  }
}
