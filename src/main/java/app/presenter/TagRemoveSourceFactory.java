package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new TagRemoveSource on every get(), asking the provider for the api each time.
 */
public final class TagRemoveSourceFactory implements Provider<TagRemoveSource> {
  public final Provider<RetailApi> apiProvider;

  public TagRemoveSourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagRemoveSource get() {
    return newInstance(apiProvider.get());
  }

  public static TagRemoveSourceFactory create(Provider<RetailApi> apiProvider) {
    return new TagRemoveSourceFactory(apiProvider);
  }

  public static TagRemoveSource newInstance(final RetailApi api) {
    return new TagRemoveSource(api);
  }
}
