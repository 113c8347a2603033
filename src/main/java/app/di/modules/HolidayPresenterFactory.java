/*
 * Provider for the calendar HolidayPageModel: each get first pulls a HolidaySource from
 * presenterProvider, then passes it through HolidayModule.bindHolidayView, which returns that same
 * object typed as HolidayPageModel. Whether the presenter is new on each call depends on
 * presenterProvider; checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.di.modules;

import app.presenter.HolidaySource;
import contract.HolidayPageModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayPresenterFactory implements Provider {
  public final HolidayModule module;

  public final Provider<HolidaySource> presenterProvider;

  public HolidayPresenterFactory(HolidayModule module, Provider<HolidaySource> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public HolidayPageModel get() {
    return provideHolidayPageModel(module, presenterProvider.get());
  }

  public static HolidayPresenterFactory create(HolidayModule module, Provider<HolidaySource> presenterProvider) {
    return new HolidayPresenterFactory(module, presenterProvider);
  }

  public static HolidayPageModel provideHolidayPageModel(HolidayModule instance, HolidaySource presenter)  {
    return Preconditions.checkNotNullFromProvides(instance.bindHolidayView(presenter));
  }
}
