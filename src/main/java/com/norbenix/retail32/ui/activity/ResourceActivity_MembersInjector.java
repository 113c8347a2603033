/*
 * Fills in ResourceActivity's injected fields. It keeps a provider for the presenter and one for
 * the resource adapter, and injectMembers takes an instance from each. The presenter goes through
 * the shared BaseActivityMembersInjector.injectPresenter, while the adapter is assigned straight
 * to the activity's public resourceAdapter field.
 */
package com.norbenix.retail32.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;
import com.norbenix.retail32.mvp.presenter.Resource2Presenter;
import com.norbenix.retail32.ui.adapter.Resource2Adapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResourceActivity_MembersInjector implements MembersInjector<ResourceActivity> {
  private final Provider<Resource2Presenter> mPresenterProvider;

  private final Provider<Resource2Adapter> resourceAdapterProvider;

  public ResourceActivity_MembersInjector(Provider<Resource2Presenter> mPresenterProvider,
      Provider<Resource2Adapter> resourceAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.resourceAdapterProvider = resourceAdapterProvider;
  }

  public static MembersInjector<ResourceActivity> create(
      Provider<Resource2Presenter> mPresenterProvider,
      Provider<Resource2Adapter> resourceAdapterProvider) {
    return new ResourceActivity_MembersInjector(mPresenterProvider, resourceAdapterProvider);
  }

  @Override
  public void injectMembers(ResourceActivity instance) {
    // The presenter is injected before the adapter, with one get() per provider for each activity.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectResourceAdapter(instance, resourceAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector instance; the target field must be
   * reachable from this package.
   */
  public static void injectResourceAdapter(ResourceActivity instance,
      Resource2Adapter resourceAdapter) {
    instance.resourceAdapter = resourceAdapter;
  }
}
