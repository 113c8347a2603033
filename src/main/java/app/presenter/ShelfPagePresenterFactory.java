/*
 * Builds ShelfPagePresenter objects: each get() takes a RetailApi from apiProvider and passes it
 * to newInstance, so no two calls share a presenter.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ShelfPagePresenterFactory implements Provider<ShelfPagePresenter> {
  public final Provider<RetailApi> apiProvider;

  public ShelfPagePresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShelfPagePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ShelfPagePresenterFactory create(Provider<RetailApi> apiProvider) {
    return new ShelfPagePresenterFactory(apiProvider);
  }

  /**
   * Static path for callers that already hold a RetailApi and need no provider.
   */
  public static ShelfPagePresenter newInstance(final RetailApi api) {
    return new ShelfPagePresenter(api);
  }
}
