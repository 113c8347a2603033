package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new SimplePresenter on every get(), asking the provider for the api each time.
 */
public final class SimplePresenterFactory implements a_2<SimplePresenter> {
  public final a_2<RetailApi> apiProvider;

  public SimplePresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SimplePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SimplePresenterFactory create(a_2<RetailApi> apiProvider) {
    return new SimplePresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static SimplePresenter newInstance(final RetailApi api) {
    return new SimplePresenter(api);
  }
}
