package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new DesignerPresenter2 on every get(), asking the provider for the api each time.
 */
public final class DesignerPresenter2Factory implements Provider<DesignerPresenter2> {
  public final Provider<RetailApi> apiProvider;

  public DesignerPresenter2Factory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DesignerPresenter2 get() {
    return newInstance(apiProvider.get());
  }

  public static DesignerPresenter2Factory create(Provider<RetailApi> apiProvider) {
    return new DesignerPresenter2Factory(apiProvider);
  }

  public static DesignerPresenter2 newInstance(final RetailApi api) {
    return new DesignerPresenter2(api);
  }
}
