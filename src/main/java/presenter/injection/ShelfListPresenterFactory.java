/*
 * Builds ShelfListPresenter objects on demand: each get call takes a ShelfPageModel first and a
 * ShelfCodeView second from their providers, then hands both to the static
 * createShelfListPresenter, which constructs a new presenter every time.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;

import contract.ShelfCodeView;
import contract.ShelfPageModel;

public final class ShelfListPresenterFactory implements Provider {
  private final Provider<ShelfPageModel> modelProvider;

  private final Provider<ShelfCodeView> viewProvider;

  public ShelfListPresenterFactory(Provider<ShelfPageModel> modelProvider, Provider<ShelfCodeView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShelfListPresenter get() {
    return createShelfListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ShelfListPresenter createShelfListPresenter(ShelfPageModel model, ShelfCodeView view) {
    return new ShelfListPresenter(model, view);
  }
}
