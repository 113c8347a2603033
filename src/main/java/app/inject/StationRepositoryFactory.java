package app.inject;

import contract.ApPageModel;
import app.presenter.ApPagePresenter;

/**
 * Exposes an ApPagePresenter as ApPageModel through StationModule.
 */
public final class StationRepositoryFactory implements ca.a_2<ApPageModel> {
  public final StationModule module;

  public final ca.a_2<ApPagePresenter> provider;

  public StationRepositoryFactory(StationModule module, ca.a_2<ApPagePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApPageModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static StationRepositoryFactory create(
      StationModule module, ca.a_2<ApPagePresenter> provider) {
    return new StationRepositoryFactory(module, provider);
  }

  /**
   * bindStation hands back the presenter passed in.
   */
  public static ApPageModel provide(StationModule module, ApPagePresenter presenter) {
    return a9.b_2.d(module.bindStation(presenter));
  }
}
