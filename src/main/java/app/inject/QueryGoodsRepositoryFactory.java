package app.inject;

import contract.LedModel;
import app.presenter.GoodsPresenter2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a GoodsPresenter2 as LedModel. The result is a presenter, not a repository, despite
 * the name.
 */
public final class QueryGoodsRepositoryFactory implements Provider<LedModel> {
  public final QueryGoodsModule module;

  public final Provider<GoodsPresenter2> provider;

  public QueryGoodsRepositoryFactory(
      QueryGoodsModule module, Provider<GoodsPresenter2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LedModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static QueryGoodsRepositoryFactory create(
      QueryGoodsModule module, Provider<GoodsPresenter2> provider) {
    return new QueryGoodsRepositoryFactory(module, provider);
  }

  /**
   * bindQueryGoods hands back the presenter passed in, typed as LedModel.
   */
  public static LedModel provide(QueryGoodsModule module, GoodsPresenter2 presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindQueryGoods(presenter));
  }
}
