package presenter.injection;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

import z8.a_2;

public final class ShelfListPresenterMembersInjector
    implements a_2<ShelfListPresenter> {
  /**
   * The adapter goes into the presenter's adapter field and stays unset until this runs.
   */
  public static void injectShelfAdapter(
      ShelfListPresenter instance, ShelfAdapter adapter) {
    instance.adapter = adapter;
  }
}
