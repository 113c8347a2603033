/*
 * Dagger members injector for SelfFragment: each injectMembers call pulls a new value from both
 * providers, sets the presenter through the base fragment injector and writes the adapter straight
 * into the public field.
 */
package com.norbenix.retail32.ui.fragment;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

import app.base.mvp.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelfFragment_MembersInjector implements MembersInjector<SelfFragment> {
  private final Provider<ShelfListPresenter> mPresenterProvider;

  private final Provider<ShelfAdapter> shelfAdapterProvider;

  public SelfFragment_MembersInjector(Provider<ShelfListPresenter> mPresenterProvider,
      Provider<ShelfAdapter> shelfAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shelfAdapterProvider = shelfAdapterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<SelfFragment> create(
      Provider<ShelfListPresenter> mPresenterProvider,
      Provider<ShelfAdapter> shelfAdapterProvider) {
    return new SelfFragment_MembersInjector(mPresenterProvider, shelfAdapterProvider);
  }

  @Override
  public void injectMembers(SelfFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectShelfAdapter(instance, shelfAdapterProvider.get());
  }

  /**
   * Direct field write, which is why shelfAdapter is public in SelfFragment.
   */
  public static void injectShelfAdapter(SelfFragment instance, ShelfAdapter shelfAdapter) {
    instance.shelfAdapter = shelfAdapter;
  }
}
