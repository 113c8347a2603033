package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new TftPresenter on every get(), asking the provider for the api each time.
 */
public final class TftPresenterFactory implements Provider<TftPresenter> {
  public final Provider<RetailApi> apiProvider;

  public TftPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TftPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static TftPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new TftPresenterFactory(apiProvider);
  }

  public static TftPresenter newInstance(final RetailApi api) {
    return new TftPresenter(api);
  }
}
