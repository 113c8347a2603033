package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new ModifyPasswordSource on every get(), asking the provider for the api each time.
 */
public final class ModifyPasswordSourceFactory implements Provider<ModifyPasswordSource> {
  public final Provider<RetailApi> apiProvider;

  public ModifyPasswordSourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ModifyPasswordSource get() {
    return newInstance(apiProvider.get());
  }

  public static ModifyPasswordSourceFactory create(Provider<RetailApi> apiProvider) {
    return new ModifyPasswordSourceFactory(apiProvider);
  }

  public static ModifyPasswordSource newInstance(final RetailApi api) {
    return new ModifyPasswordSource(api);
  }
}
