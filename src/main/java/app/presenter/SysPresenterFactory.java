/*
 * Builds SysPresenter objects: get() takes a RetailApi from apiProvider on each call and passes it
 * to newInstance, yielding a new presenter every time.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class SysPresenterFactory implements Provider<SysPresenter> {
  public final Provider<RetailApi> apiProvider;

  public SysPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SysPresenter get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the provider; no RetailApi is requested until get().
   */
  public static SysPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new SysPresenterFactory(apiProvider);
  }

  public static SysPresenter newInstance(final RetailApi api) {
    return new SysPresenter(api);
  }
}
