package app.inject;

import contract.HolidayPageModel;
import app.presenter.HolidayPresenter2;

public final class HolidayRepositoryFactory implements ca.a_2<HolidayPageModel> {
  public final HolidayModule module;

  public final ca.a_2<HolidayPresenter2> provider;

  public HolidayRepositoryFactory(
      HolidayModule module, ca.a_2<HolidayPresenter2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public HolidayPageModel get() {
    return provide(module, provider.get());
  }

  public static HolidayRepositoryFactory create(
      HolidayModule module, ca.a_2<HolidayPresenter2> provider) {
    return new HolidayRepositoryFactory(module, provider);
  }

  public static HolidayPageModel provide(HolidayModule module, HolidayPresenter2 presenter) {
    return a9.b_2.d(module.bindHoliday(presenter));
  }
}
