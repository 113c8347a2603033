package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;

import contract.LedModel;
import contract.LoadingView2;

public final class QueryGoodsPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static QueryGoodsPresenter createQueryGoodsPresenter(LedModel model, LoadingView2 view) {
    return new QueryGoodsPresenter(model, view);
  }
}
