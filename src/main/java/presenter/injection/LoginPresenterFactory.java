/*
 * Makes LoginPresenter objects: get fetches a ServerModel and then a LoginView from the providers
 * and passes them to the static createLoginPresenter, which constructs a new presenter on every
 * call.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.LoginPresenter;

import contract.LoginView;
import contract.ServerModel;

public final class LoginPresenterFactory implements Provider {
  private final Provider<ServerModel> modelProvider;

  private final Provider<LoginView> viewProvider;

  public LoginPresenterFactory(Provider<ServerModel> modelProvider, Provider<LoginView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return createLoginPresenter(modelProvider.get(), viewProvider.get());
  }

  public static LoginPresenter createLoginPresenter(ServerModel model, LoginView view) {
    return new LoginPresenter(model, view);
  }
}
