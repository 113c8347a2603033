/*
 * Builds a new QueryGoodsPresenter on each get call by taking a LedModel and then a QueryGoodsView
 * from their providers and handing both to the static createQueryGoodsPresenter, which performs
 * the construction.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;

import contract.LedModel;
import contract.QueryGoodsView;

public final class QueryGoodsPresenterFactory implements Provider {
  private final Provider<LedModel> modelProvider;

  private final Provider<QueryGoodsView> viewProvider;

  public QueryGoodsPresenterFactory(Provider<LedModel> modelProvider, Provider<QueryGoodsView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QueryGoodsPresenter get() {
    return createQueryGoodsPresenter(modelProvider.get(), viewProvider.get());
  }

  public static QueryGoodsPresenter createQueryGoodsPresenter(LedModel model, QueryGoodsView view) {
    return new QueryGoodsPresenter(model, view);
  }
}
