package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new AdvPresenter on every get(), asking the provider for the api each time.
 */
public final class AdvPresenterFactory implements Provider<AdvPresenter> {
  public final Provider<RetailApi> apiProvider;

  public AdvPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static AdvPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new AdvPresenterFactory(apiProvider);
  }

  public static AdvPresenter newInstance(final RetailApi api) {
    return new AdvPresenter(api);
  }
}
