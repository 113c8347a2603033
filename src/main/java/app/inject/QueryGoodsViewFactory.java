/*
 * Each get() reads QueryGoodsModule.getView again, so the result tracks the module's public view
 * field. A null view ends in an exception rather than a null return. QueryGoodsAdapterFactory and
 * QueryGoodsRepositoryFactory use the same module type.
 */
package app.inject;

import contract.QueryGoodsView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the QueryGoodsView stored in QueryGoodsModule.
 */
public final class QueryGoodsViewFactory implements Provider<QueryGoodsView> {
  public final QueryGoodsModule module;

  public QueryGoodsViewFactory(QueryGoodsModule module) {
    this.module = module;
  }

  @Override
  public QueryGoodsView get() {
    return provide(module);
  }

  public static QueryGoodsViewFactory create(QueryGoodsModule module) {
    return new QueryGoodsViewFactory(module);
  }

  public static QueryGoodsView provide(QueryGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
