/*
 * Maps a GroupSource provider to a HolidayModel provider through GroupModule.bindGroup, which
 * returns its argument, so get() yields whatever GroupSource the provider gives on that call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.HolidayModel;
import app.presenter.GroupSource;

public final class ProvideGroupFactory implements Provider<HolidayModel> {
  public final GroupModule module;

  public final Provider<GroupSource> provider;

  public ProvideGroupFactory(GroupModule module, Provider<GroupSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideGroupFactory create(GroupModule module,
      Provider<GroupSource> provider) {
    return new ProvideGroupFactory(module, provider);
  }

  public static HolidayModel provideGroup(GroupModule instance,
      GroupSource groupSource) {
    // Throws NullPointerException through checkNotNullFromProvides when the GroupSource passed in
    // is null.
    return Preconditions.checkNotNullFromProvides(instance.bindGroup(groupSource));
  }

  @Override
  public HolidayModel get() {
    return provideGroup(module, provider.get());
  }
}
