package app.presenter;

import com.norbenix.retail32.mvp.presenter.GoodsResourcesPresenter;
import javax.inject.Provider;
import mvp.contract.tft.BindModel;
import mvp.contract.tft.BindView;

/**
 * Builds the retail32 GoodsResourcesPresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class GoodsResourcesPresenterFactory implements Provider<GoodsResourcesPresenter> {
  private final Provider<BindModel> modelProvider;

  private final Provider<BindView> viewProvider;

  public GoodsResourcesPresenterFactory(Provider<BindModel> modelProvider, Provider<BindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GoodsResourcesPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static GoodsResourcesPresenterFactory create(Provider<BindModel> modelProvider, Provider<BindView> viewProvider) {
    return new GoodsResourcesPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static GoodsResourcesPresenter newInstance(BindModel model, BindView view) {
    return new GoodsResourcesPresenter(model, view);
  }
}
