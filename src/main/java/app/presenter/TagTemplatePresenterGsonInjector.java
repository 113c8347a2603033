/*
 * Sets the gson field of an existing TagTemplatePresenter. It does so either from its provider via
 * injectMembers or directly through the static injectGson, which the factory uses.
 */
package app.presenter;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagTemplatePresenterGsonInjector
    implements MembersInjector<TagTemplatePresenter> {
  private final Provider<Gson> gsonProvider;

  public TagTemplatePresenterGsonInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(TagTemplatePresenter instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(
      TagTemplatePresenter instance,
      Gson gson) {
    // Overwrites any earlier value; a null instance throws NullPointerException.
    instance.gson = gson;
  }
}
