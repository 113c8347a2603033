/*
 * Builds ShopPresenter objects: get() asks apiProvider for a RetailApi on each call and wraps it
 * in a new presenter via newInstance.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ShopPresenterFactory implements Provider<ShopPresenter> {
  public final Provider<RetailApi> apiProvider;

  public ShopPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopPresenter get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get().
   */
  public static ShopPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new ShopPresenterFactory(apiProvider);
  }

  public static ShopPresenter newInstance(final RetailApi api) {
    return new ShopPresenter(api);
  }
}
