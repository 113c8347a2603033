/*
 * Creates UnbindPresenter objects: get draws an ApModel and then an ApBindView from the providers
 * and passes them to the static createUnbindPresenter, which constructs a fresh presenter each
 * time.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.UnbindPresenter;

import contract.ApBindView;
import contract.ApModel;

public final class UnbindPresenterFactory implements Provider {
  private final Provider<ApModel> modelProvider;

  private final Provider<ApBindView> viewProvider;

  public UnbindPresenterFactory(Provider<ApModel> modelProvider, Provider<ApBindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UnbindPresenter get() {
    return createUnbindPresenter(modelProvider.get(), viewProvider.get());
  }

  public static UnbindPresenter createUnbindPresenter(ApModel model, ApBindView view) {
    return new UnbindPresenter(model, view);
  }
}
