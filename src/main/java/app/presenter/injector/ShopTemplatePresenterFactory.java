package app.presenter.injector;

import com.norbenix.retail32.mvp.presenter.ShopTemplatePresenter;
import javax.inject.Provider;
import mvp.contract.tft.AreaTemplateModel;
import mvp.contract.tft.ThemeAreaView;

/**
 * Builds the retail32 ShopTemplatePresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class ShopTemplatePresenterFactory implements Provider<ShopTemplatePresenter> {
  private final Provider<AreaTemplateModel> modelProvider;

  private final Provider<ThemeAreaView> viewProvider;

  public ShopTemplatePresenterFactory(Provider<AreaTemplateModel> modelProvider, Provider<ThemeAreaView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShopTemplatePresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ShopTemplatePresenterFactory create(Provider<AreaTemplateModel> modelProvider, Provider<ThemeAreaView> viewProvider) {
    return new ShopTemplatePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static ShopTemplatePresenter newInstance(AreaTemplateModel model, ThemeAreaView view) {
    return new ShopTemplatePresenter(model, view);
  }
}
