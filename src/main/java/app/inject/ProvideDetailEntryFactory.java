/*
 * Turns a ShopPresenter provider into a ShopModel provider backed by ProfileModule, and no
 * instance is cached here, so whether get() returns the same object each time depends on the
 * supplied provider.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ShopModel;
import app.presenter.ShopPresenter;

/**
 * bindDetailEntry returns its argument, so the ShopModel handed out is whatever
 * ShopPresenter the provider yields on that get() call.
 */
public final class ProvideDetailEntryFactory implements Provider<ShopModel> {
  public final ProfileModule module;

  public final Provider<ShopPresenter> provider;

  public ProvideDetailEntryFactory(ProfileModule module, Provider<ShopPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDetailEntryFactory create(
      ProfileModule module, Provider<ShopPresenter> provider) {
    return new ProvideDetailEntryFactory(module, provider);
  }

  public static ShopModel provideDetailEntry(
      ProfileModule instance, ShopPresenter shopPresenter) {
    // checkNotNullFromProvides throws NullPointerException if the result is null, which can only
    // happen when the ShopPresenter passed in is null.
    return Preconditions.checkNotNullFromProvides(instance.bindDetailEntry(shopPresenter));
  }

  @Override
  public ShopModel get() {
    return provideDetailEntry(module, provider.get());
  }
}
