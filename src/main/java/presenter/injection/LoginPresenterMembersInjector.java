/*
 * Completes a LoginPresenter by setting its cache field: injectMembers takes one JsonCache from
 * the provider on each call and hands it to the static injectCache, which assigns the field
 * directly and can also be called on its own.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<JsonCache> cacheProvider;

  public LoginPresenterMembersInjector(Provider<JsonCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(LoginPresenter instance, JsonCache cache) {
    instance.cache = cache;
  }
}
