package app.inject;

import contract.ShelfPageModel;
import app.presenter.ShelfPagePresenter;

/**
 * Exposes a ShelfPagePresenter as a ShelfPageModel through ShelfModule.bind, despite the Receipt
 * name.
 */
public final class ReceiptRepositoryFactory implements ca.a_2<ShelfPageModel> {
  public final ShelfModule module;

  public final ca.a_2<ShelfPagePresenter> provider;

  public ReceiptRepositoryFactory(
      ShelfModule module, ca.a_2<ShelfPagePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShelfPageModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static ReceiptRepositoryFactory create(
      ShelfModule module, ca.a_2<ShelfPagePresenter> provider) {
    return new ReceiptRepositoryFactory(module, provider);
  }

  /**
   * Static form for callers that already hold the presenter.
   */
  public static ShelfPageModel provide(ShelfModule module, ShelfPagePresenter presenter) {
    return a9.b_2.d(module.bind(presenter));
  }
}
