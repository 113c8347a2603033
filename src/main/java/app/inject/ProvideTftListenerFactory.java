package app.inject;

import a9.b_2;
import ca.a_2;
import app.presenter.TftPresenter;
import app.presenter.TftPresenterImpl;

/**
 * bindTftListener returns its argument, so the TftPresenter handed out is whatever
 * TftPresenterImpl the provider yields on that get() call.
 */
public final class ProvideTftListenerFactory implements a_2<TftPresenter> {
  public final TftModule module;

  public final a_2<TftPresenterImpl> provider;

  public ProvideTftListenerFactory(TftModule module, a_2<TftPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTftListenerFactory create(
      TftModule module, a_2<TftPresenterImpl> provider) {
    return new ProvideTftListenerFactory(module, provider);
  }

  public static TftPresenter provideTftListener(
      TftModule instance, TftPresenterImpl tftPresenter) {
    return b_2.d(instance.bindTftListener(tftPresenter));
  }

  @Override
  public TftPresenter get() {
    return provideTftListener(module, provider.get());
  }
}
