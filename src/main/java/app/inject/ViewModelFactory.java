package app.inject;

import contract.AdvPageModel;
import app.presenter.AdvPagePresenter;

/**
 * Exposes an AdvPagePresenter as an AdvPageModel through QueryModule.bind.
 */
public final class ViewModelFactory implements ca.a_2<AdvPageModel> {
  public final QueryModule module;

  public final ca.a_2<AdvPagePresenter> viewModelProvider;

  public ViewModelFactory(
      QueryModule module, ca.a_2<AdvPagePresenter> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdvPageModel get() {
    // viewModelProvider.get() runs on every call, and no instance is kept here.
    return provide(module, viewModelProvider.get());
  }

  public static ViewModelFactory create(
      QueryModule module, ca.a_2<AdvPagePresenter> viewModelProvider) {
    return new ViewModelFactory(module, viewModelProvider);
  }

  /**
   * The result comes from QueryModule.bind for the given presenter.
   */
  public static AdvPageModel provide(QueryModule module, AdvPagePresenter presenter) {
    return a9.b_2.d(module.bind(presenter));
  }
}
