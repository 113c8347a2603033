package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ShelfView;

/**
 * Supplies the ShelfView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ReceiptViewFactory implements Provider<ShelfView> {
  public final ReceiptModule module;

  public ReceiptViewFactory(ReceiptModule module) {
    this.module = module;
  }

  public static ReceiptViewFactory create(ReceiptModule module) {
    return new ReceiptViewFactory(module);
  }

  public static ShelfView provideView(ReceiptModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public ShelfView get() {
    return provideView(module);
  }
}
