/*
 * Wraps a provider of EntryPresenterImpl so callers get an AdvPlayerModel: get() obtains a
 * presenter, hands it to EntryModule.bindEntry and returns that same object.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.AdvPlayerModel;
import app.presenter.EntryPresenterImpl;

public final class ProvideEntryFactory implements Provider<AdvPlayerModel> {
  public final EntryModule module;

  public final Provider<EntryPresenterImpl> provider;

  public ProvideEntryFactory(EntryModule module, Provider<EntryPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideEntryFactory create(EntryModule module,
      Provider<EntryPresenterImpl> provider) {
    return new ProvideEntryFactory(module, provider);
  }

  public static AdvPlayerModel provideEntry(EntryModule instance,
      EntryPresenterImpl entrySource) {
    // bindEntry returns its argument, so the not-null check fails with NullPointerException
    // exactly when the presenter passed in is null.
    return Preconditions.checkNotNullFromProvides(instance.bindEntry(entrySource));
  }

  @Override
  public AdvPlayerModel get() {
    return provideEntry(module, provider.get());
  }
}
