/*
 * Dagger-style provider for the calendar view: get and the static provideHolidayView delegate to
 * HolidayModule.provideHolidayView, and checkNotNullFromProvides throws NullPointerException when
 * the module holds null; create only wraps the constructor.
 */
package app.di.modules;

import contract.HolidayView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Always returns the HolidayView held by the module. It never creates one itself.
 */
public final class HolidayViewFactory implements Provider {
  public final HolidayModule module;

  public HolidayViewFactory(HolidayModule module)  {
    this.module = module;
  }

  @Override
  public HolidayView get() {
    return provideHolidayView(module);
  }

  public static HolidayViewFactory create(HolidayModule module)  {
      return new HolidayViewFactory(module);
  }

  public static HolidayView provideHolidayView(HolidayModule instance)  {

    return Preconditions.checkNotNullFromProvides(instance.provideHolidayView());
    }
}
