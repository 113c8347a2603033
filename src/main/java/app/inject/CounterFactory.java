package app.inject;

import contract.SearchView2;

/**
 * Supplies the SearchView2 that QueryModule.getAdapterOwner returns.
 */
public final class CounterFactory implements ca.a_2<SearchView2> {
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
    return a9.b_2.d(module.getAdapterOwner());
  }
}
