package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new TagPresenter on every get(), asking the provider for the api each time.
 */
public final class TagPresenterFactory implements Provider<TagPresenter> {
  public final Provider<RetailApi> apiProvider;

  public TagPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static TagPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new TagPresenterFactory(apiProvider);
  }

  public static TagPresenter newInstance(final RetailApi api) {
    return new TagPresenter(api);
  }
}
