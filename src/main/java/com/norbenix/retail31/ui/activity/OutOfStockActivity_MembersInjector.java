/*
 * Dagger members injector for OutOfStockActivity. It holds one provider for the presenter and one
 * for the tag adapter, and injectMembers asks each for an instance and stores it in the activity.
 * The presenter is set through BaseActivityMembersInjector. The adapter is written straight into
 * the public tagBindAdapter field, which the static injectTagBindAdapter also does, so that field
 * has to stay accessible.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;
import com.norbenix.retail31.mvp.presenter.OutOfStockPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OutOfStockActivity_MembersInjector implements MembersInjector<OutOfStockActivity> {
  private final Provider<OutOfStockPresenter> mPresenterProvider;

  private final Provider<TagUnBindAdapter> tagBindAdapterProvider;

  public OutOfStockActivity_MembersInjector(
      Provider<OutOfStockPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  public static MembersInjector<OutOfStockActivity> create(
      Provider<OutOfStockPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    return new OutOfStockActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider);
  }

  @Override
  public void injectMembers(OutOfStockActivity instance) {
    // Each get call yields whatever instance the provider's binding supplies, whether shared or
    // new.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  public static void injectTagBindAdapter(OutOfStockActivity instance,
      TagUnBindAdapter tagBindAdapter) {
    instance.tagBindAdapter = tagBindAdapter;
  }
}
