/*
 * Supplies the UnbindView held by GoodsModule. It re-reads the module's public field on each get()
 * and throws if that field is null.
 */
package app.inject;

import contract.UnbindView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsPresenterFactory implements Provider<UnbindView> {
  public final GoodsModule module;

  public GoodsPresenterFactory(GoodsModule module) {
    this.module = module;
  }

  @Override
  public UnbindView get() {
    return provide(module);
  }

  public static GoodsPresenterFactory create(GoodsModule module) {
    return new GoodsPresenterFactory(module);
  }

  public static UnbindView provide(GoodsModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
