package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new ResourceSource on every get(), asking the provider for the api each time.
 */
public final class ResourcePresenterFactory implements Provider<ResourceSource> {
  public final Provider<RetailApi> apiProvider;

  public ResourcePresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResourceSource get() {
    return newInstance(apiProvider.get());
  }

  public static ResourcePresenterFactory create(Provider<RetailApi> apiProvider) {
    return new ResourcePresenterFactory(apiProvider);
  }

  /**
   * Static route for callers that already hold an api, bypassing the provider.
   */
  public static ResourceSource newInstance(final RetailApi api) {
    return new ResourceSource(api);
  }
}
