package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new ModifyPasswordPresenter2 on every get(), asking the provider for the api each time.
 */
public final class ModifyPasswordPresenter2Factory implements Provider<ModifyPasswordPresenter2> {
  public final Provider<RetailApi> apiProvider;

  public ModifyPasswordPresenter2Factory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ModifyPasswordPresenter2 get() {
    return newInstance(apiProvider.get());
  }

  public static ModifyPasswordPresenter2Factory create(Provider<RetailApi> apiProvider) {
    return new ModifyPasswordPresenter2Factory(apiProvider);
  }

  public static ModifyPasswordPresenter2 newInstance(final RetailApi api) {
    return new ModifyPasswordPresenter2(api);
  }
}
