/*
 * Fills a HolidayActivity's injected members in a fixed order: first the presenter, through the
 * shared base-activity injector, then the holiday adapter, straight into its public field. Both
 * providers are queried on each injectMembers call.
 */
package com.norbenix.retail32.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail32.mvp.presenter.HolidayPresenter;
import com.norbenix.retail32.ui.adapter.HolidayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HolidayActivity_MembersInjector implements MembersInjector<HolidayActivity> {
  private final Provider<HolidayPresenter> mPresenterProvider;

  private final Provider<HolidayAdapter> holidayAdapterProvider;

  public HolidayActivity_MembersInjector(Provider<HolidayPresenter> mPresenterProvider,
      Provider<HolidayAdapter> holidayAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.holidayAdapterProvider = holidayAdapterProvider;
  }

  public static MembersInjector<HolidayActivity> create(Provider<HolidayPresenter> mPresenterProvider,
      Provider<HolidayAdapter> holidayAdapterProvider) {
    return new HolidayActivity_MembersInjector(mPresenterProvider, holidayAdapterProvider);
  }

  @Override
  public void injectMembers(HolidayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectHolidayAdapter(instance, holidayAdapterProvider.get());
  }

  /**
   * A plain field assignment, so holidayAdapter must stay non-final and visible to this class.
   */
  public static void injectHolidayAdapter(HolidayActivity instance, HolidayAdapter holidayAdapter) {
    instance.holidayAdapter = holidayAdapter;
  }
}
