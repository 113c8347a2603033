/*
 * Supplies a ShelfAdapter from ShelfModule.provideShelfAdapter, calling it again on each get()
 * without keeping a copy. It throws instead of returning null if the module yields no adapter.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShelfAdapterFactory implements Provider<ShelfAdapter> {
  public final ShelfModule module;

  public ShelfAdapterFactory(ShelfModule module) {
    this.module = module;
  }

  @Override
  public ShelfAdapter get() {
    return provide(module);
  }

  public static ShelfAdapterFactory create(ShelfModule module) {
    return new ShelfAdapterFactory(module);
  }

  public static ShelfAdapter provide(ShelfModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideShelfAdapter());
  }
}
