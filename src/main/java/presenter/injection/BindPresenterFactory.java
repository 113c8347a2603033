/*
 * Supplies new BindPresenter objects: get asks the model provider and then the view provider for
 * one value each and passes them to the static createBindPresenter, which calls the constructor,
 * so every call yields a distinct presenter.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.BindPresenter;

import contract.BindModel;
import contract.TagBindView;

public final class BindPresenterFactory implements Provider {
  private final Provider<BindModel> modelProvider;

  private final Provider<TagBindView> viewProvider;

  public BindPresenterFactory(Provider<BindModel> modelProvider, Provider<TagBindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BindPresenter get() {
    return createBindPresenter(modelProvider.get(), viewProvider.get());
  }

  public static BindPresenter createBindPresenter(BindModel model, TagBindView view) {
    return new BindPresenter(model, view);
  }
}
