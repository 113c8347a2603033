/*
 * Supplies the ShopView kept in ProfileModule, calling getView on every get() with no caching, and
 * a null view field makes checkNotNullFromProvides throw NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ShopView;

public final class ProvideViewFactory implements Provider<ShopView> {
  public final ProfileModule module;

  public ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProvideViewFactory create(ProfileModule module) {
    return new ProvideViewFactory(module);
  }

  public static ShopView provideView(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public ShopView get() {
    return provideView(module);
  }
}
