package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new HolidayPresenter2 on every get(), asking the provider for the api each time.
 */
public final class HolidayPresenterFactory implements Provider<HolidayPresenter2> {
  public final Provider<RetailApi> apiProvider;

  public HolidayPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HolidayPresenter2 get() {
    return newInstance(apiProvider.get());
  }

  public static HolidayPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new HolidayPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static HolidayPresenter2 newInstance(final RetailApi api) {
    return new HolidayPresenter2(api);
  }
}
