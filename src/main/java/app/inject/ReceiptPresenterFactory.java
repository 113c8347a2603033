/*
 * ReceiptModule.bindReceipt returns the source unchanged, so get() hands back the object the
 * ShelfSource provider just produced, typed as ShelfModel. GoodsRepositoryFactory does the same
 * for ShelfEditModel, so a ShelfSource is usable as both models.
 */
package app.inject;

import contract.ShelfModel;
import app.presenter.ShelfSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a ShelfModel from a ShelfSource. The result is the model binding, not a new
 * presenter.
 */
public final class ReceiptPresenterFactory implements Provider<ShelfModel> {
  public final ReceiptModule module;

  public final Provider<ShelfSource> provider;

  public ReceiptPresenterFactory(ReceiptModule module, Provider<ShelfSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShelfModel get() {
    return provide(module, provider.get());
  }

  public static ReceiptPresenterFactory create(
      ReceiptModule module, Provider<ShelfSource> provider) {
    return new ReceiptPresenterFactory(module, provider);
  }

  /**
   * Throws when the supplied source is null.
   */
  public static ShelfModel provide(ReceiptModule module, ShelfSource presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindReceipt(presenter));
  }
}
