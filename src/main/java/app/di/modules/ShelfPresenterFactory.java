package app.di.modules;

import app.presenter.ShelfPagePresenter;
import contract.ShelfPageModel;

/**
 * Each get() pulls a presenter from presenterProvider and returns it typed as ShelfPageModel.
 * Whether the instance repeats is decided by that provider.
 */
public final class ShelfPresenterFactory implements ca.a_2 {
  public final ShelfModule module;

  public final ca.a_2<ShelfPagePresenter> presenterProvider;

  public ShelfPresenterFactory(ShelfModule module, ca.a_2<ShelfPagePresenter> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public ShelfPageModel get() {
    return provideShelfPageModel(module, presenterProvider.get());
  }

  public static ShelfPresenterFactory create(ShelfModule module, ca.a_2<ShelfPagePresenter> presenterProvider) {
    return new ShelfPresenterFactory(module, presenterProvider);
  }

  public static ShelfPageModel provideShelfPageModel(ShelfModule instance, ShelfPagePresenter presenter)  {
    return a9.b_2.d(instance.bindShelfView(presenter));
  }
}
