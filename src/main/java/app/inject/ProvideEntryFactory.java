package app.inject;

import a9.b_2;
import ca.a_2;
import contract.EntryPresenter;
import app.presenter.EntryPresenterImpl;

/**
 * provider.get() runs on every get(); bindEntry returns its argument, so presenter sharing across
 * calls is set by the provider, not here.
 */
public final class ProvideEntryFactory implements a_2<EntryPresenter> {
  public final EntryModule module;

  public final a_2<EntryPresenterImpl> provider;

  public ProvideEntryFactory(EntryModule module, a_2<EntryPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideEntryFactory create(EntryModule module,
      a_2<EntryPresenterImpl> provider) {
    return new ProvideEntryFactory(module, provider);
  }

  public static EntryPresenter provideEntry(EntryModule instance,
      EntryPresenterImpl entrySource) {
    return b_2.d(instance.bindEntry(entrySource));
  }

  @Override
  public EntryPresenter get() {
    return provideEntry(module, provider.get());
  }
}
