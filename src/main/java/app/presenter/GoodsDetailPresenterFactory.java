package app.presenter;

import app.api.RetailApi;
import ca.a_2;

/**
 * Builds a TagEntrySource, not a goods presenter. Every get() makes a new one from the api the
 * provider gives at that moment.
 */
public final class GoodsDetailPresenterFactory implements a_2<TagEntrySource> {
  public final a_2<RetailApi> apiProvider;

  public GoodsDetailPresenterFactory(a_2<RetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagEntrySource get() {
    return newInstance(apiProvider.get());
  }

  public static GoodsDetailPresenterFactory create(a_2<RetailApi> apiProvider) {
    return new GoodsDetailPresenterFactory(apiProvider);
  }

  public static TagEntrySource newInstance(final RetailApi api) {
    return new TagEntrySource(api);
  }
}
