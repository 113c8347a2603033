package app.presenter;

import com.google.gson.Gson;
import z8.a_2;

public final class TagTemplatePresenterGsonInjector
    implements a_2<TagTemplatePresenter> {

  /**
   * Writes the field directly, so a later call replaces any earlier Gson.
   */
  public static void injectGson(
      TagTemplatePresenter instance,
      Gson gson) {
    instance.gson = gson;
  }
}
