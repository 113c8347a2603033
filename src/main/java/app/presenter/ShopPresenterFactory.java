package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new ShopPresenter on every get(), asking the provider for the api each time.
 */
public final class ShopPresenterFactory implements a_2<ShopPresenter> {
  public final a_2<RetailApi> apiProvider;

  public ShopPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ShopPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new ShopPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api.
   */
  public static ShopPresenter newInstance(final RetailApi api) {
    return new ShopPresenter(api);
  }
}
