package app.presenter.injector;

import com.norbenix.retail32.mvp.presenter.TFTBind2Presenter;
import javax.inject.Provider;
import mvp.contract.tft.TftBindModel;
import mvp.contract.tft.TftBindView;

/**
 * Builds the retail32 TFTBind2Presenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class TFTBind2PresenterFactory implements Provider<TFTBind2Presenter> {
  private final Provider<TftBindModel> modelProvider;

  private final Provider<TftBindView> viewProvider;

  public TFTBind2PresenterFactory(Provider<TftBindModel> modelProvider, Provider<TftBindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TFTBind2Presenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static TFTBind2PresenterFactory create(Provider<TftBindModel> modelProvider, Provider<TftBindView> viewProvider) {
    return new TFTBind2PresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static TFTBind2Presenter newInstance(TftBindModel model, TftBindView view) {
    return new TFTBind2Presenter(model, view);
  }
}
