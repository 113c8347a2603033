/*
 * Supplies the AdvPreviewView stored in EntryModule, and each get() reads module.store again
 * through getStore, so reassigning that public field changes what later calls return, while a null
 * field throws NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.AdvPreviewView;

public final class ProvideEntryStoreFactory implements Provider<AdvPreviewView> {
  public final EntryModule module;

  public ProvideEntryStoreFactory(EntryModule module) {
    this.module = module;
  }

  public static ProvideEntryStoreFactory create(EntryModule module) {
    return new ProvideEntryStoreFactory(module);
  }

  public static AdvPreviewView provideEntryStore(EntryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStore());
  }

  @Override
  public AdvPreviewView get() {
    return provideEntryStore(module);
  }
}
