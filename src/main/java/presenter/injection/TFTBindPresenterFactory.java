/*
 * Supplies TFTBindPresenter objects: each get call fetches a TftBindModel and then a TftBindView
 * from their providers and passes them to the static createTFTBindPresenter, which constructs and
 * returns a new presenter.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.TFTBindPresenter;

import contract.TftBindModel;
import contract.TftBindView;

public final class TFTBindPresenterFactory implements Provider {
  private final Provider<TftBindModel> modelProvider;

  private final Provider<TftBindView> viewProvider;

  public TFTBindPresenterFactory(Provider<TftBindModel> modelProvider, Provider<TftBindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TFTBindPresenter get() {
    return createTFTBindPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TFTBindPresenter createTFTBindPresenter(TftBindModel model, TftBindView view) {
    return new TFTBindPresenter(model, view);
  }
}
