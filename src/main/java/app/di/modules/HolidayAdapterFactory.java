/*
 * Provider that asks HolidayModule for a HolidayAdapter; the module builds a new adapter from its
 * view's context on every get, and checkNotNullFromProvides turns a null result into
 * NullPointerException.
 */
package app.di.modules;

import com.norbenix.retail32.ui.adapter.HolidayAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayAdapterFactory implements Provider {
  public final HolidayModule module;

  public HolidayAdapterFactory(HolidayModule module)  {
    this.module = module;
  }

  @Override
  public HolidayAdapter get() {
    return provideHolidayAdapter(module);
  }

  public static HolidayAdapterFactory create(HolidayModule module)  {
      return new HolidayAdapterFactory(module);
  }

  public static HolidayAdapter provideHolidayAdapter(HolidayModule instance)  {

    return Preconditions.checkNotNullFromProvides(instance.provideHolidayAdapter());
    }
}
