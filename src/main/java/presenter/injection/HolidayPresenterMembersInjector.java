/*
 * Sets the holidayAdapter field of a constructed HolidayPresenter: injectMembers pulls one adapter
 * from its provider and passes it to the static injectHolidayAdapter. A second static setter,
 * injectAdapter, writes the adapter field of the HolidayPresenter type from the other package;
 * injectMembers never calls it, so it runs only when invoked directly.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.HolidayPresenter;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HolidayPresenterMembersInjector
    implements MembersInjector<HolidayPresenter> {
  private final Provider<HolidayAdapter> holidayAdapterProvider;

  public HolidayPresenterMembersInjector(Provider<HolidayAdapter> holidayAdapterProvider) {
    this.holidayAdapterProvider = holidayAdapterProvider;
  }

  @Override
  public void injectMembers(HolidayPresenter instance) {
    injectHolidayAdapter(instance, holidayAdapterProvider.get());
  }

  public static void injectHolidayAdapter(
      HolidayPresenter instance, HolidayAdapter holidayAdapter) {
    instance.holidayAdapter = holidayAdapter;
  }

  /**
   * Same for the retail32 presenter: direct field write, so its adapter stays unset until this
   * runs.
   */
  public static void injectAdapter(
      com.norbenix.retail32.mvp.presenter.HolidayPresenter instance,
      com.norbenix.retail32.ui.adapter.HolidayAdapter adapter) {
    instance.adapter = adapter;
  }
}
