package app.inject;

import contract.HolidayView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HolidayView from HolidayModule. It is a view, not a presenter, despite the name.
 */
public final class HolidayPresenterFactory implements Provider<HolidayView> {
  public final HolidayModule module;

  public HolidayPresenterFactory(HolidayModule module) {
    this.module = module;
  }

  @Override
  public HolidayView get() {
    return provide(module);
  }

  public static HolidayPresenterFactory create(HolidayModule module) {
    return new HolidayPresenterFactory(module);
  }

  /**
   * Returns the module's view as it is at call time.
   */
  public static HolidayView provide(HolidayModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
