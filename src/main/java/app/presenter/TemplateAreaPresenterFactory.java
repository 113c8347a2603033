package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Makes a new TemplateAreaPresenter on every get(), asking the provider for the api each time.
 */
public final class TemplateAreaPresenterFactory implements a_2<TemplateAreaPresenter> {
  public final a_2<RetailApi> apiProvider;

  public TemplateAreaPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TemplateAreaPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static TemplateAreaPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new TemplateAreaPresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static TemplateAreaPresenter newInstance(final RetailApi api) {
    return new TemplateAreaPresenter(api);
  }
}
