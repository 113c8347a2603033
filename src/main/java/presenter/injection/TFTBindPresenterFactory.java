package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.TFTBindPresenter;

import contract.TftBindModel;
import contract.TftBindView;

public final class TFTBindPresenterFactory implements a_2 {
  public static TFTBindPresenter createTFTBindPresenter(TftBindModel model, TftBindView view) {
    // Builds a new presenter on every call; nothing is cached.
    return new TFTBindPresenter(model, view);
  }
}
