package app.di.modules;

import app.presenter2.BindPresenter2;
import mvp.contract.tft.BindModel;

/**
 * Each get() pulls a presenter from presenterProvider and returns it typed as BindModel. Whether
 * the same instance repeats depends on that provider.
 */
public final class AutoCompletePresenterFactory implements ca.a_2 {
  public final AutoCompleteModule module;

  public final ca.a_2<BindPresenter2> presenterProvider;

  public AutoCompletePresenterFactory(AutoCompleteModule module, ca.a_2<BindPresenter2> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public BindModel get() {
    return provideBindModel(module, presenterProvider.get());
  }

  public static AutoCompletePresenterFactory create(AutoCompleteModule module, ca.a_2<BindPresenter2> presenterProvider) {
    return new AutoCompletePresenterFactory(module, presenterProvider);
  }

  public static BindModel provideBindModel(AutoCompleteModule instance, BindPresenter2 presenter)  {
    return a9.b_2.d(instance.bindAutoCompleteView(presenter));
  }
}
