package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;

import contract.TagModel;
import contract.TagStockView;

public final class QueryTagPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static QueryTagPresenter createQueryTagPresenter(TagModel model, TagStockView view) {
    return new QueryTagPresenter(model, view);
  }
}
