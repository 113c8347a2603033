package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.UnbindPresenter;

import contract.ApBindView;
import contract.ApModel;

public final class UnbindPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static UnbindPresenter createUnbindPresenter(ApModel model, ApBindView view) {
    return new UnbindPresenter(model, view);
  }
}
