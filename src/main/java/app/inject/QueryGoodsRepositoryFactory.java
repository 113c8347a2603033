/*
 * QueryGoodsModule.bindQueryGoods returns its argument as is, so get() yields the same GoodsSource
 * the provider just supplied, typed as LedModel. Nothing is cached here, so each get() consults
 * the provider again, and a null source throws.
 */
package app.inject;

import contract.LedModel;
import app.presenter.GoodsSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a GoodsSource as LedModel. The result is a presenter, not a repository, despite
 * the name.
 */
public final class QueryGoodsRepositoryFactory implements Provider<LedModel> {
  public final QueryGoodsModule module;

  /**
   * Read once per get(); its result is the object callers end up holding.
   */
  public final Provider<GoodsSource> provider;

  public QueryGoodsRepositoryFactory(
      QueryGoodsModule module, Provider<GoodsSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LedModel get() {
    return provide(module, provider.get());
  }

  public static QueryGoodsRepositoryFactory create(
      QueryGoodsModule module, Provider<GoodsSource> provider) {
    return new QueryGoodsRepositoryFactory(module, provider);
  }

  public static LedModel provide(QueryGoodsModule module, GoodsSource presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindQueryGoods(presenter));
  }
}
