package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.ShelfPresenter;

import contract.ShelfEditModel;
import contract.UnbindView;

public final class ShelfPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static ShelfPresenter createShelfPresenter(ShelfEditModel model, UnbindView view) {
    return new ShelfPresenter(model, view);
  }
}
