package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.LoginPresenter;

import contract.LoginView;
import contract.ServerModel;

public final class LoginPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static LoginPresenter createLoginPresenter(ServerModel model, LoginView view) {
    return new LoginPresenter(model, view);
  }
}
