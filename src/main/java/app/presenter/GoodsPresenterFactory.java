package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new GoodsSource on every get(), asking the provider for the api each time.
 */
public final class GoodsPresenterFactory implements Provider<GoodsSource> {
  public final Provider<RetailApi> apiProvider;

  public GoodsPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsSource get() {
    return newInstance(apiProvider.get());
  }

  public static GoodsPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new GoodsPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static GoodsSource newInstance(final RetailApi api) {
    return new GoodsSource(api);
  }
}
