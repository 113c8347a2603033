package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new HolidayPresenter2 on every get(), asking the provider for the api each time.
 */
public final class HolidayPresenterFactory implements a_2<HolidayPresenter2> {
  public final a_2<RetailApi> apiProvider;

  public HolidayPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HolidayPresenter2 get() {
    return newInstance(apiProvider.get());
  }

  public static HolidayPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new HolidayPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static HolidayPresenter2 newInstance(final RetailApi api) {
    return new HolidayPresenter2(api);
  }
}
