package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new ShelfSource on every get(), asking the provider for the api each time.
 */
public final class ShelfPresenterFactory implements Provider<ShelfSource> {
  public final Provider<RetailApi> apiProvider;

  public ShelfPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShelfSource get() {
    return newInstance(apiProvider.get());
  }

  public static ShelfPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new ShelfPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static ShelfSource newInstance(final RetailApi api) {
    return new ShelfSource(api);
  }
}
