package app.di.modules;

import contract.CalendarView2;

/**
 * Always returns the CalendarView2 held by the module. It never creates one itself.
 */
public final class HolidayViewFactory implements ca.a_2 {
  public final HolidayModule module;

  public HolidayViewFactory(HolidayModule module)  {
    this.module = module;
  }

  @Override
  public CalendarView2 get() {
    return provideHolidayView(module);
  }

  public static HolidayViewFactory create(HolidayModule module)  {
      return new HolidayViewFactory(module);
  }

  public static CalendarView2 provideHolidayView(HolidayModule instance)  {

    return a9.b_2.d(instance.provideHolidayView());
    }
}
