/*
 * get() pulls an AdvPresenter from viewModelProvider on each call and hands it to
 * QueryModule.bind, throwing if the result is null. CounterFactory reads its QueryADVView from the
 * same module type.
 */
package app.inject;

import contract.AdvPageModel;
import app.presenter.AdvPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes an AdvPresenter as an AdvPageModel through QueryModule.bind.
 */
public final class ViewModelFactory implements Provider<AdvPageModel> {
  public final QueryModule module;

  /**
   * Yields the AdvPresenter handed to bind; it is resolved before the module is touched.
   */
  public final Provider<AdvPresenter> viewModelProvider;

  public ViewModelFactory(
      QueryModule module, Provider<AdvPresenter> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdvPageModel get() {
    return provide(module, viewModelProvider.get());
  }

  public static ViewModelFactory create(
      QueryModule module, Provider<AdvPresenter> viewModelProvider) {
    return new ViewModelFactory(module, viewModelProvider);
  }

  public static AdvPageModel provide(QueryModule module, AdvPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.bind(presenter));
  }
}
