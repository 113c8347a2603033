/*
 * Builds TemplateAreaPresenter objects: get() asks apiProvider for a RetailApi on each call and
 * hands it to newInstance, so each call returns a new presenter.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class TemplateAreaPresenterFactory implements Provider<TemplateAreaPresenter> {
  public final Provider<RetailApi> apiProvider;

  public TemplateAreaPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TemplateAreaPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static TemplateAreaPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new TemplateAreaPresenterFactory(apiProvider);
  }

  /**
   * Static path that skips the provider when a RetailApi is already available.
   */
  public static TemplateAreaPresenter newInstance(final RetailApi api) {
    return new TemplateAreaPresenter(api);
  }
}
