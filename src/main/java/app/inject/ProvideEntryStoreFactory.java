package app.inject;

import a9.b_2;
import ca.a_2;
import contract.EntryView;

/**
 * get() reads module.store on every call through getStore(), so reassigning that public field
 * affects later calls.
 */
public final class ProvideEntryStoreFactory implements a_2<EntryView> {
  public final EntryModule module;

  public ProvideEntryStoreFactory(EntryModule module) {
    this.module = module;
  }

  public static ProvideEntryStoreFactory create(EntryModule module) {
    return new ProvideEntryStoreFactory(module);
  }

  public static EntryView provideEntryStore(EntryModule instance) {
    return b_2.d(instance.getStore());
  }

  @Override
  public EntryView get() {
    return provideEntryStore(module);
  }
}
