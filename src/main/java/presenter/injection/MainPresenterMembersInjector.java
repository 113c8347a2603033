package presenter.injection;

import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.presenter.MainPresenter;
import com.google.gson.Gson;

import helper.ActivityHelper;

import z8.a_2;

public final class MainPresenterMembersInjector implements a_2<MainPresenter> {
  /**
   * Each field is written directly and stays unset until its inject method runs.
   */
  public static void injectCache(MainPresenter instance, JsonCache cache) {
    instance.cache = cache;
  }

  public static void injectGson(MainPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The ActivityHelper passed here is stored in the presenter's menuAdapter field.
   */
  public static void injectListener(MainPresenter instance, ActivityHelper listener) {
    instance.menuAdapter = listener;
  }
}
