/*
 * Fills a ResourceActivity's injected members from two providers. injectMembers takes one
 * presenter and one adapter from the providers on every call. It hands the presenter to
 * BaseActivityMembersInjector.injectPresenter, then writes the adapter into the activity's public
 * field. onPermissionComplete uses that adapter, so injection must come first.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.ResourcePresenter;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceActivity_MembersInjector implements MembersInjector<ResourceActivity> {
  private final Provider<ResourcePresenter> mPresenterProvider;

  private final Provider<ResourceAdapter> resourceAdapterProvider;

  public ResourceActivity_MembersInjector(Provider<ResourcePresenter> mPresenterProvider,
      Provider<ResourceAdapter> resourceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.resourceAdapterProvider = resourceAdapterProvider;
  }

  public static MembersInjector<ResourceActivity> create(
      Provider<ResourcePresenter> mPresenterProvider,
      Provider<ResourceAdapter> resourceAdapterProvider) {
    return new ResourceActivity_MembersInjector(mPresenterProvider, resourceAdapterProvider);
  }

  @Override
  public void injectMembers(ResourceActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectResourceAdapter(instance, resourceAdapterProvider.get());
  }

  /**
   * Static helper that only assigns the public adapter field, so it can be used without an
   * injector instance.
   */
  public static void injectResourceAdapter(ResourceActivity instance,
      ResourceAdapter resourceAdapter) {
    instance.resourceAdapter = resourceAdapter;
  }
}
