package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new ShelfPagePresenter on every get(), asking the provider for the api each time.
 */
public final class ShelfPagePresenterFactory implements a_2<ShelfPagePresenter> {
  public final a_2<RetailApi> apiProvider;

  public ShelfPagePresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShelfPagePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ShelfPagePresenterFactory create(a_2<RetailApi> apiProvider) {
    return new ShelfPagePresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static ShelfPagePresenter newInstance(final RetailApi api) {
    return new ShelfPagePresenter(api);
  }
}
