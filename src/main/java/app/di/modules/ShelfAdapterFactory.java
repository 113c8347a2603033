/*
 * Provider that builds a ShelfAdapter: each get pulls a ShelfCodeView from viewProvider and hands
 * it to ShelfModule.provideShelfAdapter, which constructs the adapter from that view's context,
 * not from the view the module stores; checkNotNullFromProvides throws NullPointerException on a
 * null adapter.
 */
package app.di.modules;

import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import contract.ShelfCodeView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShelfAdapterFactory implements Provider {
  public final ShelfModule module;

  public final Provider<ShelfCodeView> viewProvider;

  public ShelfAdapterFactory(ShelfModule module, Provider<ShelfCodeView> viewProvider) {
    this.module = module;
      this.viewProvider = viewProvider;
  }

  @Override
  public ShelfAdapter get() {
    return provideShelfAdapter(module, viewProvider.get());
  }

  public static ShelfAdapterFactory create(ShelfModule module, Provider<ShelfCodeView> viewProvider) {
    return new ShelfAdapterFactory(module, viewProvider);
  }

  public static ShelfAdapter provideShelfAdapter(ShelfModule instance, ShelfCodeView context)  {
    return Preconditions.checkNotNullFromProvides(instance.provideShelfAdapter(context));
  }
}
