/*
 * Dagger members injector for TagRemoveActivity. It stores a provider for the presenter and one
 * for the tag adapter, and injectMembers takes an instance from each and assigns both to the
 * activity.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import app.base.mvp.BaseActivityMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TagRemoveActivity_MembersInjector implements MembersInjector<TagRemoveActivity> {
  private final Provider<TagRemovePresenter> mPresenterProvider;

  private final Provider<TagUnBindAdapter> tagBindAdapterProvider;

  public TagRemoveActivity_MembersInjector(Provider<TagRemovePresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  public static MembersInjector<TagRemoveActivity> create(
      Provider<TagRemovePresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    return new TagRemoveActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider);
  }

  @Override
  public void injectMembers(TagRemoveActivity instance) {
    // The presenter goes through the shared base-activity injector before the adapter is set. The
    // provider bindings decide whether instances are new or shared.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  public static void injectTagBindAdapter(TagRemoveActivity instance,
      TagUnBindAdapter tagBindAdapter) {
    // This writes the activity's public tagBindAdapter field directly.
    instance.tagBindAdapter = tagBindAdapter;
  }
}
