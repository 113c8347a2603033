/*
 * Fills LCDESLFragment's injected fields from two providers: injectMembers sets the presenter
 * through BaseFragmentMembersInjector, then the theme adapter. Each call takes values from the
 * providers' get, so whether instances are shared depends on those providers.
 */
package com.norbenix.retail32.ui.fragment;

import app.ui2.ThemeAdapter;

import com.norbenix.retail32.mvp.presenter.LCDESLPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.base.mvp.BaseFragmentMembersInjector;

public final class LCDESLFragment_MembersInjector implements MembersInjector<LCDESLFragment> {

	private final Provider<LCDESLPresenter> mPresenterProvider;
	private final Provider<ThemeAdapter> themeAdapterProvider;

	public LCDESLFragment_MembersInjector(Provider<LCDESLPresenter> mPresenterProvider, Provider<ThemeAdapter> themeAdapterProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.themeAdapterProvider = themeAdapterProvider;
	}

	public static MembersInjector<LCDESLFragment> create(Provider<LCDESLPresenter> mPresenterProvider, Provider<ThemeAdapter> themeAdapterProvider) {
		return new LCDESLFragment_MembersInjector(mPresenterProvider, themeAdapterProvider);
	}

	/**
	 * Writes the public field directly, so the fragment needs no setter.
	 */
	public static void injectThemeAdapter(LCDESLFragment fragment, ThemeAdapter themeAdapter) {
		fragment.themeAdapter = themeAdapter;
	}

	public void injectMembers(LCDESLFragment instance) {
		BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
		injectThemeAdapter(instance, themeAdapterProvider.get());
	}

}
