package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new ApPagePresenter on every get(), asking the provider for the api each time.
 */
public final class ApPagePresenterFactory implements a_2<ApPagePresenter> {
  public final a_2<RetailApi> apiProvider;

  public ApPagePresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApPagePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ApPagePresenterFactory create(a_2<RetailApi> apiProvider) {
    return new ApPagePresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static ApPagePresenter newInstance(final RetailApi api) {
    return new ApPagePresenter(api);
  }
}
