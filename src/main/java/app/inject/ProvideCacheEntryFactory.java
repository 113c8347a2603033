package app.inject;

import a9.b_2;
import ca.a_2;
import contract.CacheStorePresenter;
import app.presenter.CacheStorePresenterImpl;

/**
 * Each get() draws a value from the provider; bindCacheEntry returns its argument, so presenter
 * sharing across calls is set by that provider, not here.
 */
public final class ProvideCacheEntryFactory implements a_2<CacheStorePresenter> {
  public final CacheStoreModule module;

  public final a_2<CacheStorePresenterImpl> provider;

  public ProvideCacheEntryFactory(CacheStoreModule module, a_2<CacheStorePresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideCacheEntryFactory create(CacheStoreModule module, a_2<CacheStorePresenterImpl> provider) {
    return new ProvideCacheEntryFactory(module, provider);
  }

  public static CacheStorePresenter provideCacheEntry(CacheStoreModule instance, CacheStorePresenterImpl sysPresenter) {
    return b_2.d(instance.bindCacheEntry(sysPresenter));
  }

  @Override
  public CacheStorePresenter get() {
    return provideCacheEntry(module, provider.get());
  }
}
