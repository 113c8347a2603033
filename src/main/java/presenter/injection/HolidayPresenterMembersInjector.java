package presenter.injection;

import com.norbenix.retail31.mvp.presenter.HolidayPresenter;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;

import z8.a_2;

public final class HolidayPresenterMembersInjector
    implements a_2<HolidayPresenter> {
  /**
   * Direct field write, so holidayAdapter stays unset until this runs.
   */
  public static void injectHolidayAdapter(
      HolidayPresenter instance, HolidayAdapter holidayAdapter) {
    instance.holidayAdapter = holidayAdapter;
  }
}
