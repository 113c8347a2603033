/*
 * Produces a new HolidayPresenter whenever get is called: a HolidayPageModel and then a
 * HolidayView are taken from their providers and passed to the static createHolidayPresenter,
 * which can also be used directly when both values are already at hand.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.HolidayPresenter;

import contract.HolidayView;
import contract.HolidayPageModel;

public final class HolidayPresenterFactory implements Provider {
  private final Provider<HolidayPageModel> modelProvider;

  private final Provider<HolidayView> viewProvider;

  public HolidayPresenterFactory(Provider<HolidayPageModel> modelProvider, Provider<HolidayView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HolidayPresenter get() {
    return createHolidayPresenter(modelProvider.get(), viewProvider.get());
  }

  public static HolidayPresenter createHolidayPresenter(HolidayPageModel model, HolidayView view) {
    return new HolidayPresenter(model, view);
  }
}
