package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ApStatusView;

/**
 * Supplies the ApStatusView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ProvideCacheFactory implements Provider<ApStatusView> {
  public final StationModule module;

  public ProvideCacheFactory(StationModule module) {
    this.module = module;
  }

  public static ProvideCacheFactory create(StationModule module) {
    return new ProvideCacheFactory(module);
  }

  public static ApStatusView provideCache(StationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public ApStatusView get() {
    return provideCache(module);
  }
}
