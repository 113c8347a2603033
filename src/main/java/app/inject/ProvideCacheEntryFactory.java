/*
 * Turns a SysPresenter provider into a ServerModel provider: each get() pulls a SysPresenter,
 * passes it through CacheStoreModule.bindCacheEntry and returns it.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ServerModel;
import app.presenter.SysPresenter;

public final class ProvideCacheEntryFactory implements Provider<ServerModel> {
  public final CacheStoreModule module;

  public final Provider<SysPresenter> provider;

  public ProvideCacheEntryFactory(CacheStoreModule module, Provider<SysPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideCacheEntryFactory create(CacheStoreModule module, Provider<SysPresenter> provider) {
    return new ProvideCacheEntryFactory(module, provider);
  }

  /**
   * Can be called without a factory instance, and throws NullPointerException through
   * checkNotNullFromProvides when the module returns null, which here means the SysPresenter
   * itself was null.
   */
  public static ServerModel provideCacheEntry(CacheStoreModule instance, SysPresenter sysPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.bindCacheEntry(sysPresenter));
  }

  @Override
  public ServerModel get() {
    return provideCacheEntry(module, provider.get());
  }
}
