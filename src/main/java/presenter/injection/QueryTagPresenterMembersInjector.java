package presenter.injection;

import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;

import z8.a_2;

public final class QueryTagPresenterMembersInjector
    implements a_2<QueryTagPresenter> {
  /**
   * The adapter goes into the presenter's adapter field and stays unset until this runs.
   */
  public static void injectQueryTagAdapter(
      QueryTagPresenter instance, QueryTagAdapter queryTagAdapter) {
    instance.adapter = queryTagAdapter;
  }
}
