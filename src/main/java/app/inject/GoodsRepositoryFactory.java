package app.inject;

import contract.ShelfEditModel;
import app.presenter.ShelfPresenter2;

/**
 * Exposes a ShelfPresenter2 as ShelfEditModel through GoodsModule.bindGoods.
 */
public final class GoodsRepositoryFactory implements ca.a_2<ShelfEditModel> {
  public final GoodsModule module;

  public final ca.a_2<ShelfPresenter2> provider;

  public GoodsRepositoryFactory(GoodsModule module, ca.a_2<ShelfPresenter2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShelfEditModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static GoodsRepositoryFactory create(
      GoodsModule module, ca.a_2<ShelfPresenter2> provider) {
    return new GoodsRepositoryFactory(module, provider);
  }

  /**
   * bindGoods returns the presenter itself, so the module creates no new object.
   */
  public static ShelfEditModel provide(GoodsModule module, ShelfPresenter2 presenter) {
    return a9.b_2.d(module.bindGoods(presenter));
  }
}
