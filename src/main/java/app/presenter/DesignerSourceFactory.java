package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

/**
 * Makes a new DesignerSource on every get(), asking the provider for the api each time.
 */
public final class DesignerSourceFactory implements Provider<DesignerSource> {
  public final Provider<RetailApi> apiProvider;

  public DesignerSourceFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DesignerSource get() {
    return newInstance(apiProvider.get());
  }

  public static DesignerSourceFactory create(Provider<RetailApi> apiProvider) {
    return new DesignerSourceFactory(apiProvider);
  }

  public static DesignerSource newInstance(final RetailApi api) {
    return new DesignerSource(api);
  }
}
