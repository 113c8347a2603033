/*
 * Supplies the LoginView kept in CacheStoreModule, calling getStore on each get() so later changes
 * to the public store field show through, and a null store throws NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.LoginView;

public final class ProvideStoreFactory implements Provider<LoginView> {
  public final CacheStoreModule module;

  public ProvideStoreFactory(CacheStoreModule module) {
    this.module = module;
  }

  public static ProvideStoreFactory create(CacheStoreModule module) {
    return new ProvideStoreFactory(module);
  }

  public static LoginView provideStore(CacheStoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStore());
  }

  @Override
  public LoginView get() {
    return provideStore(module);
  }
}
