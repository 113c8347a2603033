package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;

import contract.TagView;
import contract.TftModel;

public final class QueryTFTPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static QueryTFTPresenter createQueryTFTPresenter(TftModel model, TagView view) {
    return new QueryTFTPresenter(model, view);
  }
}
