package app.inject;

import a9.b_2;
import ca.a_2;
import contract.GroupPresenter;
import app.presenter.GroupPresenterImpl;

/**
 * provider.get() runs on every get(); bindGroup returns its argument, so presenter sharing across
 * calls is set by the provider, not here.
 */
public final class ProvideGroupFactory implements a_2<GroupPresenter> {
  public final GroupModule module;

  public final a_2<GroupPresenterImpl> provider;

  public ProvideGroupFactory(GroupModule module, a_2<GroupPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideGroupFactory create(GroupModule module,
      a_2<GroupPresenterImpl> provider) {
    return new ProvideGroupFactory(module, provider);
  }

  public static GroupPresenter provideGroup(GroupModule instance,
      GroupPresenterImpl groupSource) {
    return b_2.d(instance.bindGroup(groupSource));
  }

  @Override
  public GroupPresenter get() {
    return provideGroup(module, provider.get());
  }
}
