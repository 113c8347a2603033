package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;

import contract.ShelfCodeView;
import contract.ShelfPageModel;

public final class ShelfListPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call, from the given model and view.
   */
  public static ShelfListPresenter createShelfListPresenter(ShelfPageModel model, ShelfCodeView view) {
    return new ShelfListPresenter(model, view);
  }
}
