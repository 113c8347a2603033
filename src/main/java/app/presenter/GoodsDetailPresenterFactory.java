/*
 * Builds TagEntrySource objects: get() fetches a RetailApi from apiProvider on every call and
 * hands it to newInstance, so each call yields a new instance.
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;

public final class GoodsDetailPresenterFactory implements Provider<TagEntrySource> {
  public final Provider<RetailApi> apiProvider;

  public GoodsDetailPresenterFactory(Provider<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagEntrySource get() {
    return newInstance(apiProvider.get());
  }

  public static GoodsDetailPresenterFactory create(Provider<RetailApi> apiProvider) {
    return new GoodsDetailPresenterFactory(apiProvider);
  }

  /**
   * Static path usable without a provider when the caller already holds a RetailApi.
   */
  public static TagEntrySource newInstance(final RetailApi api) {
    return new TagEntrySource(api);
  }
}
