/*
 * Builds ApPagePresenter objects: get() asks apiProvider for a RetailApi on every call and passes
 * it to newInstance, so each call yields a new presenter.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class ApPagePresenterFactory implements Provider<ApPagePresenter> {
  public final Provider<RetailApi> apiProvider;

  public ApPagePresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApPagePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ApPagePresenterFactory create(Provider<RetailApi> apiProvider) {
    return new ApPagePresenterFactory(apiProvider);
  }

  /**
   * Static path that skips the provider when a RetailApi is already at hand.
   */
  public static ApPagePresenter newInstance(final RetailApi api) {
    return new ApPagePresenter(api);
  }
}
