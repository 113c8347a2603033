package presenter.injection;

import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

import z8.a_2;

public final class QueryADVPresenterMembersInjector
    implements a_2<QueryADVPresenter> {
  /**
   * The adapter goes into the presenter's adapter field and stays unset until this runs.
   */
  public static void injectQueryADVAdapter(
      QueryADVPresenter instance, QueryADVAdapter queryADVAdapter) {
    instance.adapter = queryADVAdapter;
  }
}
