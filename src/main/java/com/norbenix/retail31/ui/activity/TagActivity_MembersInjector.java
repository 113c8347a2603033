/*
 * Dagger members injector for TagActivity. It keeps a presenter provider and a tag adapter
 * provider, and injectMembers pulls one instance from each and stores it on the activity.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.TagPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import app.base.mvp.BaseActivityMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TagActivity_MembersInjector implements MembersInjector<TagActivity> {
  private final Provider<TagPresenter> mPresenterProvider;

  private final Provider<TagUnBindAdapter> tagBindAdapterProvider;

  public TagActivity_MembersInjector(Provider<TagPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  public static MembersInjector<TagActivity> create(Provider<TagPresenter> mPresenterProvider,
      Provider<TagUnBindAdapter> tagBindAdapterProvider) {
    return new TagActivity_MembersInjector(mPresenterProvider, tagBindAdapterProvider);
  }

  @Override
  public void injectMembers(TagActivity instance) {
    // The presenter is set first through the shared base-activity injector, then the adapter. The
    // providers' bindings decide whether each get returns a new or shared instance.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  public static void injectTagBindAdapter(TagActivity instance, TagUnBindAdapter tagBindAdapter) {
    // This assigns the activity's public field directly.
    instance.tagBindAdapter = tagBindAdapter;
  }
}
