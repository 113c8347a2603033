package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new GroupSource on every get(), asking the provider for the api each time.
 */
public final class GroupSourceFactory implements Provider<GroupSource> {
  public final Provider<RetailApi> apiProvider;

  public GroupSourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GroupSource get() {
    return newInstance(apiProvider.get());
  }

  public static GroupSourceFactory create(Provider<RetailApi> apiProvider) {
    return new GroupSourceFactory(apiProvider);
  }

  public static GroupSource newInstance(final RetailApi api) {
    return new GroupSource(api);
  }
}
