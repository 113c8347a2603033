package app.inject;

import contract.HolidayPageModel;
import app.presenter.HolidayPresenter2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayRepositoryFactory implements Provider<HolidayPageModel> {
  public final HolidayModule module;

  public final Provider<HolidayPresenter2> provider;

  public HolidayRepositoryFactory(
      HolidayModule module, Provider<HolidayPresenter2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public HolidayPageModel get() {
    return provide(module, provider.get());
  }

  public static HolidayRepositoryFactory create(
      HolidayModule module, Provider<HolidayPresenter2> provider) {
    return new HolidayRepositoryFactory(module, provider);
  }

  public static HolidayPageModel provide(HolidayModule module, HolidayPresenter2 presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindHoliday(presenter));
  }
}
