package app.inject;

import contract.SearchView2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SearchView2 that QueryModule.getAdapterOwner returns.
 */
public final class CounterFactory implements Provider<SearchView2> {
  public final QueryModule module;

  public CounterFactory(QueryModule module) {
    this.module = module;
  }

  @Override
  public SearchView2 get() {
    return provide(module);
  }

  public static CounterFactory create(QueryModule module) {
    return new CounterFactory(module);
  }

  /**
   * Needs nothing but the module.
   */
  public static SearchView2 provide(QueryModule module) {
    return Preconditions.checkNotNullFromProvides(module.getAdapterOwner());
  }
}
