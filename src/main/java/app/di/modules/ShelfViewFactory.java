/*
 * Provider that returns the ShelfCodeView stored in ShelfModule, so every get yields that same
 * instance; checkNotNullFromProvides throws NullPointerException if the module holds null.
 */
package app.di.modules;

import contract.ShelfCodeView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShelfViewFactory implements Provider {
  public final ShelfModule module;

  public ShelfViewFactory(ShelfModule module)  {
    this.module = module;
  }

  @Override
  public ShelfCodeView get() {
    return provideShelfView(module);
  }

  public static ShelfViewFactory create(ShelfModule module)  {
      return new ShelfViewFactory(module);
  }

  public static ShelfCodeView provideShelfView(ShelfModule instance)  {

    return Preconditions.checkNotNullFromProvides(instance.provideShelfView());
    }
}
