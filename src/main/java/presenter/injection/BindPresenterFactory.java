package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.BindPresenter;

import contract.BindModel;
import contract.TagBindView;

public final class BindPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static BindPresenter createBindPresenter(BindModel model, TagBindView view) {
    return new BindPresenter(model, view);
  }
}
