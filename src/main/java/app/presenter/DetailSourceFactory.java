package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new DetailSource on every get(), asking the provider for the api each time.
 */
public final class DetailSourceFactory implements Provider<DetailSource> {
  public final Provider<RetailApi> apiProvider;

  public DetailSourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailSource get() {
    return newInstance(apiProvider.get());
  }

  public static DetailSourceFactory create(Provider<RetailApi> apiProvider) {
    return new DetailSourceFactory(apiProvider);
  }

  public static DetailSource newInstance(final RetailApi api) {
    return new DetailSource(api);
  }
}
