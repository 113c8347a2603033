/*
 * Supplies a QueryGoodsAdapter from QueryGoodsModule.createAdapter, which builds a new adapter on
 * the stored view's context on each call. This factory therefore hands out a fresh adapter per
 * get(), and it fails if the module's view is null.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QueryGoodsAdapterFactory implements Provider<QueryGoodsAdapter> {
  public final QueryGoodsModule module;

  public QueryGoodsAdapterFactory(QueryGoodsModule module) {
    this.module = module;
  }

  @Override
  public QueryGoodsAdapter get() {
    return provide(module);
  }

  public static QueryGoodsAdapterFactory create(QueryGoodsModule module) {
    return new QueryGoodsAdapterFactory(module);
  }

  public static QueryGoodsAdapter provide(QueryGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.createAdapter());
  }
}
