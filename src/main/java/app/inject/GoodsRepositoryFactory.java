/*
 * get() asks the provider for a source each time and hands back that same object under the model
 * type; this class caches nothing. A null result from bindGoods throws.
 */
package app.inject;

import contract.ShelfEditModel;
import app.presenter.ShelfSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a ShelfSource as ShelfEditModel through GoodsModule.bindGoods.
 */
public final class GoodsRepositoryFactory implements Provider<ShelfEditModel> {
  public final GoodsModule module;

  /**
   * Source of the object that becomes the ShelfEditModel; it is read once per get().
   */
  public final Provider<ShelfSource> provider;

  public GoodsRepositoryFactory(GoodsModule module, Provider<ShelfSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShelfEditModel get() {
    return provide(module, provider.get());
  }

  public static GoodsRepositoryFactory create(
      GoodsModule module, Provider<ShelfSource> provider) {
    return new GoodsRepositoryFactory(module, provider);
  }

  public static ShelfEditModel provide(GoodsModule module, ShelfSource presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindGoods(presenter));
  }
}
