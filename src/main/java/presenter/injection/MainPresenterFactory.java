/*
 * Constructs a new MainPresenter per get call from a ShopModel and a ShopView, fetched from their
 * providers in that order and passed on to the static createMainPresenter.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.MainPresenter;

import contract.ShopModel;
import contract.ShopView;

public final class MainPresenterFactory implements Provider {
  private final Provider<ShopModel> modelProvider;

  private final Provider<ShopView> viewProvider;

  public MainPresenterFactory(Provider<ShopModel> modelProvider, Provider<ShopView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    return createMainPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MainPresenter createMainPresenter(ShopModel model, ShopView view) {
    return new MainPresenter(model, view);
  }
}
