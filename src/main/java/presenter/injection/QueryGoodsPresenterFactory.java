package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;

import contract.LedModel;
import contract.LoadingView2;

public final class QueryGoodsPresenterFactory implements Provider {
  private final Provider<LedModel> modelProvider;

  private final Provider<LoadingView2> viewProvider;

  public QueryGoodsPresenterFactory(Provider<LedModel> modelProvider, Provider<LoadingView2> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QueryGoodsPresenter get() {
    return createQueryGoodsPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static QueryGoodsPresenter createQueryGoodsPresenter(LedModel model, LoadingView2 view) {
    return new QueryGoodsPresenter(model, view);
  }
}
