package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.MainPresenter;

import contract.ShopModel;
import contract.ShopView;

public final class MainPresenterFactory implements a_2 {
  public static MainPresenter createMainPresenter(ShopModel model, ShopView view) {
    // Builds a new presenter on every call; nothing is cached.
    return new MainPresenter(model, view);
  }
}
