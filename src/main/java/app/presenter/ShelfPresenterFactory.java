package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new ShelfPresenter2 on every get(), asking the provider for the api each time.
 */
public final class ShelfPresenterFactory implements a_2<ShelfPresenter2> {
  public final a_2<RetailApi> apiProvider;

  public ShelfPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShelfPresenter2 get() {
    return newInstance(apiProvider.get());
  }

  public static ShelfPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new ShelfPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static ShelfPresenter2 newInstance(final RetailApi api) {
    return new ShelfPresenter2(api);
  }
}
