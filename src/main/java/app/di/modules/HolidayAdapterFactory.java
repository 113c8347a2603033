package app.di.modules;

import com.norbenix.retail32.ui.adapter.HolidayAdapter;

/**
 * Each get() builds a new HolidayAdapter through the module. No instance is kept between calls.
 */
public final class HolidayAdapterFactory implements ca.a_2 {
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

    return a9.b_2.d(instance.provideHolidayAdapter());
    }
}
