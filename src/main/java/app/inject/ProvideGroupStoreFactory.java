package app.inject;

import a9.b_2;
import ca.a_2;
import contract.GroupView;

/**
 * get() reads module.store on every call through getStore(), so reassigning that public field
 * affects later calls.
 */
public final class ProvideGroupStoreFactory implements a_2<GroupView> {
  public final GroupModule module;

  public ProvideGroupStoreFactory(GroupModule module) {
    this.module = module;
  }

  public static ProvideGroupStoreFactory create(GroupModule module) {
    return new ProvideGroupStoreFactory(module);
  }

  public static GroupView provideGroupStore(GroupModule instance) {
    return b_2.d(instance.getStore());
  }

  @Override
  public GroupView get() {
    return provideGroupStore(module);
  }
}
