package app.inject;

import com.norbenix.retail31.ui.adapter.ShelfAdapter;

/**
 * Supplies the ShelfAdapter from ShelfModule and needs no other input.
 */
public final class ShelfAdapterFactory implements ca.a_2<ShelfAdapter> {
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

  /**
   * Goes back to the module on every call.
   */
  public static ShelfAdapter provide(ShelfModule module) {
    return a9.b_2.d(module.provideShelfAdapter());
  }
}
