/*
 * Hands out the CreateView held by GroupModule, reading module.store again on every get(), and if
 * that public field is null, checkNotNullFromProvides throws NullPointerException rather than
 * returning null.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.CreateView;

public final class ProvideGroupStoreFactory implements Provider<CreateView> {
  public final GroupModule module;

  public ProvideGroupStoreFactory(GroupModule module) {
    this.module = module;
  }

  public static ProvideGroupStoreFactory create(GroupModule module) {
    return new ProvideGroupStoreFactory(module);
  }

  public static CreateView provideGroupStore(GroupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStore());
  }

  @Override
  public CreateView get() {
    return provideGroupStore(module);
  }
}
