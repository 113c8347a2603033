package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new TagUnBindSource on every get(), asking the provider for the api each time.
 */
public final class TagUnBindSourceFactory implements Provider<TagUnBindSource> {
  public final Provider<RetailApi> apiProvider;

  public TagUnBindSourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagUnBindSource get() {
    return newInstance(apiProvider.get());
  }

  public static TagUnBindSourceFactory create(Provider<RetailApi> apiProvider) {
    return new TagUnBindSourceFactory(apiProvider);
  }

  public static TagUnBindSource newInstance(final RetailApi api) {
    return new TagUnBindSource(api);
  }
}
