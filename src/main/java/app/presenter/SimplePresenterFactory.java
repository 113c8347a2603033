/*
 * Builds SimplePresenter objects: get() requests a RetailApi from apiProvider every time and
 * passes it to newInstance, so each call returns a new presenter.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class SimplePresenterFactory implements Provider<SimplePresenter> {
  public final Provider<RetailApi> apiProvider;

  public SimplePresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SimplePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SimplePresenterFactory create(Provider<RetailApi> apiProvider) {
    return new SimplePresenterFactory(apiProvider);
  }

  /**
   * Static path that needs no provider when a RetailApi is already at hand.
   */
  public static SimplePresenter newInstance(final RetailApi api) {
    return new SimplePresenter(api);
  }
}
