/*
 * Dagger members injector for StationActivity: injectMembers takes a fresh value from each of its
 * two providers, writes the presenter through the shared BaseActivityMembersInjector helper and
 * puts the adapter straight into the activity's stationAdapter field.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.StationPresenter;
import com.norbenix.retail31.ui.adapter.StationAdapter;

import app.base.mvp.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StationActivity_MembersInjector implements MembersInjector<StationActivity> {
  private final Provider<StationPresenter> mPresenterProvider;

  private final Provider<StationAdapter> stationAdapterProvider;

  public StationActivity_MembersInjector(Provider<StationPresenter> mPresenterProvider,
      Provider<StationAdapter> stationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.stationAdapterProvider = stationAdapterProvider;
  }

  public static MembersInjector<StationActivity> create(
      Provider<StationPresenter> mPresenterProvider,
      Provider<StationAdapter> stationAdapterProvider) {
    return new StationActivity_MembersInjector(mPresenterProvider, stationAdapterProvider);
  }

  public static void injectStationAdapter(StationActivity instance,
      StationAdapter stationAdapter) {
    instance.stationAdapter = stationAdapter;
  }

  @Override
  public void injectMembers(StationActivity instance) {
    // The presenter goes in first, then the adapter. get() is called once per injection, so the
    // scope behind each provider decides whether instances are shared.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectStationAdapter(instance, stationAdapterProvider.get());
  }
}
