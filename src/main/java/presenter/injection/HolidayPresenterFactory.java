package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.HolidayPresenter;

import contract.CalendarView2;
import contract.HolidayPageModel;

public final class HolidayPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static HolidayPresenter createHolidayPresenter(HolidayPageModel model, CalendarView2 view) {
    return new HolidayPresenter(model, view);
  }
}
