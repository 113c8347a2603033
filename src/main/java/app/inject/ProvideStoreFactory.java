package app.inject;

import a9.b_2;
import ca.a_2;
import contract.CacheStoreView;

/**
 * get() reads module.store on every call through getStore(), so reassigning that public field
 * affects later calls.
 */
public final class ProvideStoreFactory implements a_2<CacheStoreView> {
  public final CacheStoreModule module;

  public ProvideStoreFactory(CacheStoreModule module) {
    this.module = module;
  }

  public static ProvideStoreFactory create(CacheStoreModule module) {
    return new ProvideStoreFactory(module);
  }

  public static CacheStoreView provideStore(CacheStoreModule instance) {
    return b_2.d(instance.getStore());
  }

  @Override
  public CacheStoreView get() {
    return provideStore(module);
  }
}
