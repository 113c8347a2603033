package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new SysPresenter on every get(), asking the provider for the api each time.
 */
public final class SysPresenterFactory implements a_2<SysPresenter> {
  public final a_2<RetailApi> apiProvider;

  public SysPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SysPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SysPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new SysPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static SysPresenter newInstance(final RetailApi api) {
    return new SysPresenter(api);
  }
}
