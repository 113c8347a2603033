package app.di.modules;

import app.presenter.HolidayPresenter2;
import contract.HolidayPageModel;

/**
 * Each get() pulls a presenter from presenterProvider and returns it typed as HolidayPageModel.
 * Whether the instance repeats is decided by that provider.
 */
public final class HolidayPresenterFactory implements ca.a_2 {
  public final HolidayModule module;

  public final ca.a_2<HolidayPresenter2> presenterProvider;

  public HolidayPresenterFactory(HolidayModule module, ca.a_2<HolidayPresenter2> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public HolidayPageModel get() {
    return provideHolidayPageModel(module, presenterProvider.get());
  }

  public static HolidayPresenterFactory create(HolidayModule module, ca.a_2<HolidayPresenter2> presenterProvider) {
    return new HolidayPresenterFactory(module, presenterProvider);
  }

  public static HolidayPageModel provideHolidayPageModel(HolidayModule instance, HolidayPresenter2 presenter)  {
    return a9.b_2.d(instance.bindHolidayView(presenter));
  }
}
