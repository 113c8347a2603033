package app.inject;

import a9.b_2;
import ca.a_2;
import contract.StationView;

/**
 * Supplies the StationView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ProvideCacheFactory implements a_2<StationView> {
  public final StationModule module;

  public ProvideCacheFactory(StationModule module) {
    this.module = module;
  }

  public static ProvideCacheFactory create(StationModule module) {
    return new ProvideCacheFactory(module);
  }

  public static StationView provideCache(StationModule instance) {
    return b_2.d(instance.getView());
  }

  @Override
  public StationView get() {
    return provideCache(module);
  }
}
