package app.inject;

import contract.CalendarView2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CalendarView2 from HolidayModule. It is a view, not a presenter, despite the name.
 */
public final class HolidayPresenterFactory implements Provider<CalendarView2> {
  public final HolidayModule module;

  public HolidayPresenterFactory(HolidayModule module) {
    this.module = module;
  }

  @Override
  public CalendarView2 get() {
    return provide(module);
  }

  public static HolidayPresenterFactory create(HolidayModule module) {
    return new HolidayPresenterFactory(module);
  }

  /**
   * Returns the module's view as it is at call time.
   */
  public static CalendarView2 provide(HolidayModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
