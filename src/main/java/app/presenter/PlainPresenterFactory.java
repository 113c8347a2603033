/*
 * Builds PlainPresenter objects: get() takes a RetailApi from apiProvider on each call and passes
 * it to newInstance, giving a new presenter every time.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class PlainPresenterFactory implements Provider<PlainPresenter> {
  public final Provider<RetailApi> apiProvider;

  public PlainPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlainPresenter get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Wraps a provider in a factory; no RetailApi is requested until get().
   */
  public static PlainPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new PlainPresenterFactory(apiProvider);
  }

  public static PlainPresenter newInstance(final RetailApi api) {
    return new PlainPresenter(api);
  }
}
