/*
 * Supplies a ShelfPageModel by taking a ShelfPagePresenter from the provider on each get() and
 * passing it to ShelfModule.bind; a null result becomes an exception. It uses ShelfModule, not
 * ReceiptModule, the same module type as ShelfAdapterFactory and ShelfRepositoryFactory.
 */
package app.inject;

import contract.ShelfPageModel;
import app.presenter.ShelfPagePresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptRepositoryFactory implements Provider<ShelfPageModel> {
  public final ShelfModule module;

  public final Provider<ShelfPagePresenter> provider;

  public ReceiptRepositoryFactory(
      ShelfModule module, Provider<ShelfPagePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ShelfPageModel get() {
    return provide(module, provider.get());
  }

  public static ReceiptRepositoryFactory create(
      ShelfModule module, Provider<ShelfPagePresenter> provider) {
    return new ReceiptRepositoryFactory(module, provider);
  }

  public static ShelfPageModel provide(ShelfModule module, ShelfPagePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.bind(presenter));
  }
}
