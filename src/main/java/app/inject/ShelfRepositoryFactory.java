/*
 * Supplies the ShelfCodeView returned by ShelfModule.getView, re-reading it on every get(). A null
 * view raises an exception here rather than reaching the code that asked for it.
 */
package app.inject;

import contract.ShelfCodeView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShelfRepositoryFactory implements Provider<ShelfCodeView> {
  public final ShelfModule module;

  public ShelfRepositoryFactory(ShelfModule module) {
    this.module = module;
  }

  @Override
  public ShelfCodeView get() {
    return provide(module);
  }

  public static ShelfRepositoryFactory create(ShelfModule module) {
    return new ShelfRepositoryFactory(module);
  }

  public static ShelfCodeView provide(ShelfModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
