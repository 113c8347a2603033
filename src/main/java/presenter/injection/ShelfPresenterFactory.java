/*
 * Produces a new ShelfPresenter for each get call from a ShelfEditModel and an UnbindView, fetched
 * from their providers in that order and passed to the static createShelfPresenter, which can also
 * be used without providers.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.ShelfPresenter;

import contract.ShelfEditModel;
import contract.UnbindView;

public final class ShelfPresenterFactory implements Provider {
  private final Provider<ShelfEditModel> modelProvider;

  private final Provider<UnbindView> viewProvider;

  public ShelfPresenterFactory(Provider<ShelfEditModel> modelProvider, Provider<UnbindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShelfPresenter get() {
    return createShelfPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ShelfPresenter createShelfPresenter(ShelfEditModel model, UnbindView view) {
    return new ShelfPresenter(model, view);
  }
}
