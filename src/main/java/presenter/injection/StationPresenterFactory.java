package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.StationPresenter;

import contract.ApPageModel;
import contract.ApStatusView;

public final class StationPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static StationPresenter createStationPresenter(ApPageModel model, ApStatusView view) {
    return new StationPresenter(model, view);
  }
}
