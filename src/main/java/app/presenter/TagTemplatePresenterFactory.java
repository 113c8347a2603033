/*
 * Builds TagTemplatePresenter objects in two steps: it constructs one with a RetailApi, then sets
 * its gson. Both providers are asked anew on every get().
 */
package app.presenter;

import app.api.RetailApi;
import javax.inject.Provider;
import com.google.gson.Gson;

public final class TagTemplatePresenterFactory implements Provider<TagTemplatePresenter> {
  public final Provider<RetailApi> apiProvider;
  public final Provider<Gson> gsonProvider;

  public TagTemplatePresenterFactory(Provider<RetailApi> apiProvider,
                                     Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TagTemplatePresenter get() {
    TagTemplatePresenter instance = newInstance(apiProvider.get());
    // Must follow construction, since the field is set on the built instance; newInstance alone
    // returns a presenter whose gson is still null.
    TagTemplatePresenterGsonInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static TagTemplatePresenterFactory create(Provider<RetailApi> apiProvider,
                                                   Provider<Gson> gsonProvider) {
    return new TagTemplatePresenterFactory(apiProvider, gsonProvider);
  }

  /**
   * Does no Gson injection; callers who use it must call injectGson themselves if gson is needed.
   */
  public static TagTemplatePresenter newInstance(final RetailApi api) {
    return new TagTemplatePresenter(api);
  }
}
