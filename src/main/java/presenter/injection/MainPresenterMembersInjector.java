/*
 * Completes a MainPresenter by filling three fields from providers: injectMembers gets a
 * JsonCache, a Gson and an ActivityHelper, in that order, and passes each to a static setter that
 * assigns the field directly; each setter can also be called by itself to set a single field.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.presenter.MainPresenter;
import com.google.gson.Gson;

import app.helper.ActivityHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<JsonCache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ActivityHelper> listenerProvider;

  public MainPresenterMembersInjector(Provider<JsonCache> cacheProvider, Provider<Gson> gsonProvider, Provider<ActivityHelper> listenerProvider) {
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectCache(instance, cacheProvider.get());
    injectGson(instance, gsonProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectCache(MainPresenter instance, JsonCache cache) {
    instance.cache = cache;
  }

  public static void injectGson(MainPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The ActivityHelper passed in as listener is stored in the presenter's menuAdapter field, so
   * code reading menuAdapter sees this helper.
   */
  public static void injectListener(MainPresenter instance, ActivityHelper listener) {
    instance.menuAdapter = listener;
  }
}
