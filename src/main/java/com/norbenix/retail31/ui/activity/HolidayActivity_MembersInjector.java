/*
 * Fills a HolidayActivity's dependencies from two providers. Each injectMembers call takes a new
 * get() from each provider. The presenter goes through
 * BaseActivityMembersInjector.injectPresenter, and the HolidayAdapter is written straight into the
 * activity's public holidayAdapter field.
 */
package com.norbenix.retail31.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.HolidayPresenter;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;

import dagger.MembersInjector;

public final class HolidayActivity_MembersInjector implements MembersInjector<HolidayActivity> {
  private final Provider<HolidayPresenter> mPresenterProvider;

  private final Provider<HolidayAdapter> holidayAdapterProvider;

  public HolidayActivity_MembersInjector(Provider<HolidayPresenter> mPresenterProvider,
      Provider<HolidayAdapter> holidayAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.holidayAdapterProvider = holidayAdapterProvider;
  }

  public static MembersInjector<HolidayActivity> create(
      Provider<HolidayPresenter> mPresenterProvider,
      Provider<HolidayAdapter> holidayAdapterProvider) {
    return new HolidayActivity_MembersInjector(mPresenterProvider, holidayAdapterProvider);
  }

  @Override
  public void injectMembers(HolidayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectHolidayAdapter(instance, holidayAdapterProvider.get());
  }

  public static void injectHolidayAdapter(HolidayActivity instance, HolidayAdapter holidayAdapter) {
    instance.holidayAdapter = holidayAdapter;
  }
}
