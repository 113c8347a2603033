package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;

import contract.AdvPageModel;
import contract.SearchView2;

public final class QueryADVPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static QueryADVPresenter createQueryADVPresenter(AdvPageModel model, SearchView2 view) {
    return new QueryADVPresenter(model, view);
  }
}
