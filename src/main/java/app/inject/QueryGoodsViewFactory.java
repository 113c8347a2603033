package app.inject;

import contract.LoadingView2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LoadingView2 stored in QueryGoodsModule.
 */
public final class QueryGoodsViewFactory implements Provider<LoadingView2> {
  public final QueryGoodsModule module;

  public QueryGoodsViewFactory(QueryGoodsModule module) {
    this.module = module;
  }

  @Override
  public LoadingView2 get() {
    return provide(module);
  }

  public static QueryGoodsViewFactory create(QueryGoodsModule module) {
    return new QueryGoodsViewFactory(module);
  }

  /**
   * The module's view field is public and non-final, so this returns whatever view it holds at
   * call time.
   */
  public static LoadingView2 provide(QueryGoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
