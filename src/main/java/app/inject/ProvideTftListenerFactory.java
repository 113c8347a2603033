/*
 * Turns a TftPresenter provider into a TftModel provider through TftModule.bindTftListener,
 * storing nothing between calls.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TftModel;
import app.presenter.TftPresenter;

/**
 * bindTftListener returns its argument, so the TftModel handed out is whatever
 * TftPresenter the provider yields on that get() call.
 */
public final class ProvideTftListenerFactory implements Provider<TftModel> {
  public final TftModule module;

  public final Provider<TftPresenter> provider;

  public ProvideTftListenerFactory(TftModule module, Provider<TftPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTftListenerFactory create(
      TftModule module, Provider<TftPresenter> provider) {
    return new ProvideTftListenerFactory(module, provider);
  }

  public static TftModel provideTftListener(
      TftModule instance, TftPresenter tftPresenter) {
    // Throws NullPointerException from checkNotNullFromProvides only when the tftPresenter given
    // is null, because bindTftListener passes it through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.bindTftListener(tftPresenter));
  }

  @Override
  public TftModel get() {
    return provideTftListener(module, provider.get());
  }
}
