package app.inject;

import a9.b_2;
import ca.a_2;
import contract.TftView;

/**
 * get() reads module.view on every call, so reassigning that public field affects later results.
 */
public final class ProvideTftViewFactory implements a_2<TftView> {
  public final TftModule module;

  public ProvideTftViewFactory(TftModule module) {
    this.module = module;
  }

  public static ProvideTftViewFactory create(TftModule module) {
    return new ProvideTftViewFactory(module);
  }

  public static TftView provideTftView(TftModule instance) {
    return b_2.d(instance.getView());
  }

  @Override
  public TftView get() {
    return provideTftView(module);
  }
}
