/*
 * Exposes a HolidaySource as a HolidayPageModel. get() draws a source from the provider, and
 * HolidayModule.bindHoliday returns that same object, so the page model callers receive is the
 * source itself rather than a wrapper.
 */
package app.inject;

import contract.HolidayPageModel;
import app.presenter.HolidaySource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayRepositoryFactory implements Provider<HolidayPageModel> {
  public final HolidayModule module;

  public final Provider<HolidaySource> provider;

  public HolidayRepositoryFactory(
      HolidayModule module, Provider<HolidaySource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public HolidayPageModel get() {
    return provide(module, provider.get());
  }

  public static HolidayRepositoryFactory create(
      HolidayModule module, Provider<HolidaySource> provider) {
    return new HolidayRepositoryFactory(module, provider);
  }

  /**
   * Throws if bindHoliday gives null, which here happens only when the presenter passed in is
   * null.
   */
  public static HolidayPageModel provide(HolidayModule module, HolidaySource presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindHoliday(presenter));
  }
}
