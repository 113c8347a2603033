/*
 * Provider for the ShelfPageModel: each get first pulls a ShelfPagePresenter from
 * presenterProvider, then passes it through ShelfModule.bindShelfView, which returns that same
 * object typed as ShelfPageModel. Whether the presenter is new on each call depends on
 * presenterProvider; checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.di.modules;

import app.presenter.ShelfPagePresenter;
import contract.ShelfPageModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShelfPresenterFactory implements Provider {
  public final ShelfModule module;

  public final Provider<ShelfPagePresenter> presenterProvider;

  public ShelfPresenterFactory(ShelfModule module, Provider<ShelfPagePresenter> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public ShelfPageModel get() {
    return provideShelfPageModel(module, presenterProvider.get());
  }

  public static ShelfPresenterFactory create(ShelfModule module, Provider<ShelfPagePresenter> presenterProvider) {
    return new ShelfPresenterFactory(module, presenterProvider);
  }

  public static ShelfPageModel provideShelfPageModel(ShelfModule instance, ShelfPagePresenter presenter)  {
    return Preconditions.checkNotNullFromProvides(instance.bindShelfView(presenter));
  }
}
