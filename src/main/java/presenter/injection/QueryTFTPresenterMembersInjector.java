package presenter.injection;

import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;

import z8.a_2;

public final class QueryTFTPresenterMembersInjector
    implements a_2<QueryTFTPresenter> {
  /**
   * The adapter goes into the presenter's adapter field and stays unset until this runs.
   */
  public static void injectQueryTFTAdapter(
      QueryTFTPresenter instance, QueryTFTAdapter queryTFTAdapter) {
    instance.adapter = queryTFTAdapter;
  }
}
