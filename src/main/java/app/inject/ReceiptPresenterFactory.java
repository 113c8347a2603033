package app.inject;

import contract.ShelfModel;
import app.presenter.ReceiptPresenter;

/**
 * Produces a ShelfModel from a ReceiptPresenter. The result is the model binding, not a new
 * presenter.
 */
public final class ReceiptPresenterFactory implements ca.a_2<ShelfModel> {
  public final ReceiptModule module;

  public final ca.a_2<ReceiptPresenter> provider;

  public ReceiptPresenterFactory(ReceiptModule module, ca.a_2<ReceiptPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShelfModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static ReceiptPresenterFactory create(
      ReceiptModule module, ca.a_2<ReceiptPresenter> provider) {
    return new ReceiptPresenterFactory(module, provider);
  }

  /**
   * bindReceipt returns the presenter passed in, typed as ShelfModel.
   */
  public static ShelfModel provide(ReceiptModule module, ReceiptPresenter presenter) {
    return a9.b_2.d(module.bindReceipt(presenter));
  }
}
