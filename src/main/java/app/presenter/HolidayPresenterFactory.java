package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new HolidaySource on every get(), asking the provider for the api each time.
 */
public final class HolidayPresenterFactory implements Provider<HolidaySource> {
  public final Provider<RetailApi> apiProvider;

  public HolidayPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HolidaySource get() {
    return newInstance(apiProvider.get());
  }

  public static HolidayPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new HolidayPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static HolidaySource newInstance(final RetailApi api) {
    return new HolidaySource(api);
  }
}
