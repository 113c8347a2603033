package presenter.injection;

import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.presenter.LoginPresenter;

import z8.a_2;

public final class LoginPresenterMembersInjector implements a_2<LoginPresenter> {
  /**
   * Direct field write, so the cache stays unset until this runs.
   */
  public static void injectCache(LoginPresenter instance, JsonCache cache) {
    instance.cache = cache;
  }
}
