package presenter.injection;

import com.norbenix.retail32.mvp.presenter.Main2Presenter;
import javax.inject.Provider;
import mvp.contract.tft.ShopModel;
import mvp.contract.tft.ShopView;

/**
 * Builds the retail32 Main2Presenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class Main2PresenterFactory implements Provider<Main2Presenter> {
  private final Provider<ShopModel> modelProvider;

  private final Provider<ShopView> viewProvider;

  public Main2PresenterFactory(Provider<ShopModel> modelProvider, Provider<ShopView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Main2Presenter get() {
    return createMain2Presenter(modelProvider.get(), viewProvider.get());
  }

  public static Main2PresenterFactory create(Provider<ShopModel> modelProvider, Provider<ShopView> viewProvider) {
    return new Main2PresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static Main2Presenter createMain2Presenter(ShopModel model, ShopView view) {
    return new Main2Presenter(model, view);
  }
}
