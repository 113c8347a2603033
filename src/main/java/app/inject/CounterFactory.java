/*
 * Each get() asks QueryModule.getAdapterOwner afresh and keeps no copy of its own. It throws
 * instead of returning null when the module has no view to give.
 */
package app.inject;

import contract.QueryADVView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the QueryADVView that QueryModule.getAdapterOwner returns.
 */
public final class CounterFactory implements Provider<QueryADVView> {
  public final QueryModule module;

  public CounterFactory(QueryModule module) {
    this.module = module;
  }

  @Override
  public QueryADVView get() {
    return provide(module);
  }

  public static CounterFactory create(QueryModule module) {
    return new CounterFactory(module);
  }

  public static QueryADVView provide(QueryModule module) {
    return Preconditions.checkNotNullFromProvides(module.getAdapterOwner());
  }
}
