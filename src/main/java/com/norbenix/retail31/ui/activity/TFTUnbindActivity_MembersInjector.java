/*
 * Dagger members injector for TFTUnbindActivity. It holds one provider for the presenter and one
 * for the tag adapter, and injectMembers takes an instance from each and places it on the
 * activity.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TFTUnbindActivity_MembersInjector implements MembersInjector<TFTUnbindActivity> {
  private final Provider<UnbindPresenter> mPresenterProvider;

  private final Provider<TagUnBindAdapter> tagBindAdapterProvider;

  public TFTUnbindActivity_MembersInjector(Provider<UnbindPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  public static MembersInjector<TFTUnbindActivity> create(
      Provider<UnbindPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    return new TFTUnbindActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider);
  }

  @Override
  public void injectMembers(TFTUnbindActivity instance) {
    // The presenter is set through the shared base-activity injector first, then the adapter.
    // Whether get returns a fresh or a shared instance depends on the provider's binding.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  public static void injectTagBindAdapter(TFTUnbindActivity instance,
      TagUnBindAdapter tagBindAdapter) {
    // This writes the field directly, which is why tagBindAdapter on the activity is public.
    instance.tagBindAdapter = tagBindAdapter;
  }
}
