package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new PlainPresenter on every get(), asking the provider for the api each time.
 */
public final class PlainPresenterFactory implements a_2<PlainPresenter> {
  public final a_2<RetailApi> apiProvider;

  public PlainPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlainPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static PlainPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new PlainPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static PlainPresenter newInstance(final RetailApi api) {
    return new PlainPresenter(api);
  }
}
