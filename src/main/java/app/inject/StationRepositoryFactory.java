/*
 * Exposes an ApPagePresenter as an ApPageModel. get() obtains a presenter from the provider, and
 * StationModule.bindStation returns that same object, so the model callers receive is the
 * presenter, not a copy or wrapper.
 */
package app.inject;

import contract.ApPageModel;
import app.presenter.ApPagePresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StationRepositoryFactory implements Provider<ApPageModel> {
  public final StationModule module;

  public final Provider<ApPagePresenter> provider;

  public StationRepositoryFactory(StationModule module, Provider<ApPagePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApPageModel get() {
    return provide(module, provider.get());
  }

  public static StationRepositoryFactory create(
      StationModule module, Provider<ApPagePresenter> provider) {
    return new StationRepositoryFactory(module, provider);
  }

  /**
   * Throws only when the presenter passed in is null, since bindStation returns it unchanged.
   */
  public static ApPageModel provide(StationModule module, ApPagePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindStation(presenter));
  }
}
