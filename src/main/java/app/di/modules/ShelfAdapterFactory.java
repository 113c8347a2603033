package app.di.modules;

import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import contract.ShelfCodeView;

/**
 * Each get() fetches a view from viewProvider and builds a fresh ShelfAdapter with it. The adapter
 * therefore follows whatever that provider returns.
 */
public final class ShelfAdapterFactory implements ca.a_2 {
  public final ShelfModule module;

  public final ca.a_2<ShelfCodeView> viewProvider;

  public ShelfAdapterFactory(ShelfModule module, ca.a_2<ShelfCodeView> viewProvider) {
    this.module = module;
      this.viewProvider = viewProvider;
  }

  @Override
  public ShelfAdapter get() {
    return provideShelfAdapter(module, viewProvider.get());
  }

  public static ShelfAdapterFactory create(ShelfModule module, ca.a_2<ShelfCodeView> viewProvider) {
    return new ShelfAdapterFactory(module, viewProvider);
  }

  public static ShelfAdapter provideShelfAdapter(ShelfModule instance, ShelfCodeView context)  {
    return a9.b_2.d(instance.provideShelfAdapter(context));
  }
}
