package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new GroupEntrySource on every get(), asking the provider for the api each time.
 */
public final class GroupEntrySourceFactory implements Provider<GroupEntrySource> {
  public final Provider<RetailApi> apiProvider;

  public GroupEntrySourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GroupEntrySource get() {
    return newInstance(apiProvider.get());
  }

  public static GroupEntrySourceFactory create(Provider<RetailApi> apiProvider) {
    return new GroupEntrySourceFactory(apiProvider);
  }

  public static GroupEntrySource newInstance(final RetailApi api) {
    return new GroupEntrySource(api);
  }
}
