/*
 * Supplies a HolidayAdapter from HolidayModule.createAdapter, which builds a new adapter from the
 * module's view each time. This factory adds only the null check, so every get() gives a fresh
 * adapter.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.HolidayAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayAdapterFactory implements Provider<HolidayAdapter> {
  public final HolidayModule module;

  public HolidayAdapterFactory(HolidayModule module) {
    this.module = module;
  }

  @Override
  public HolidayAdapter get() {
    return provide(module);
  }

  public static HolidayAdapterFactory create(HolidayModule module) {
    return new HolidayAdapterFactory(module);
  }

  public static HolidayAdapter provide(HolidayModule module) {
    return Preconditions.checkNotNullFromProvides(module.createAdapter());
  }
}
