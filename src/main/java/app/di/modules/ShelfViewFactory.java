package app.di.modules;

import contract.ShelfCodeView;

/**
 * Always returns the ShelfCodeView held by the module. It never creates a view.
 */
public final class ShelfViewFactory implements ca.a_2 {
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

    return a9.b_2.d(instance.provideShelfView());
    }
}
