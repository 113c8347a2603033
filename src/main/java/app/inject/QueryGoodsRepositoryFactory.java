package app.inject;

import contract.LedModel;
import app.presenter.QueryGoodsPresenter;

/**
 * Exposes a QueryGoodsPresenter as LedModel. The result is a presenter, not a repository, despite
 * the name.
 */
public final class QueryGoodsRepositoryFactory implements ca.a_2<LedModel> {
  public final QueryGoodsModule module;

  public final ca.a_2<QueryGoodsPresenter> provider;

  public QueryGoodsRepositoryFactory(
      QueryGoodsModule module, ca.a_2<QueryGoodsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LedModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static QueryGoodsRepositoryFactory create(
      QueryGoodsModule module, ca.a_2<QueryGoodsPresenter> provider) {
    return new QueryGoodsRepositoryFactory(module, provider);
  }

  /**
   * bindQueryGoods hands back the presenter passed in, typed as LedModel.
   */
  public static LedModel provide(QueryGoodsModule module, QueryGoodsPresenter presenter) {
    return a9.b_2.d(module.bindQueryGoods(presenter));
  }
}
