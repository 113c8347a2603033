/*
 * Provider for the auto-complete BindModel: each get first pulls a BindSource from
 * presenterProvider, then passes it through AutoCompleteModule.bindAutoCompleteView, which returns
 * that same object typed as BindModel. Whether the presenter is shared or new on each call is
 * decided by presenterProvider; checkNotNullFromProvides throws NullPointerException on a null
 * result.
 */
package app.di.modules;

import app.presenter2.BindSource;
import mvp.contract.tft.BindModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoCompletePresenterFactory implements Provider {
  public final AutoCompleteModule module;

  public final Provider<BindSource> presenterProvider;

  public AutoCompletePresenterFactory(AutoCompleteModule module, Provider<BindSource> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public BindModel get() {
    return provideBindModel(module, presenterProvider.get());
  }

  public static AutoCompletePresenterFactory create(AutoCompleteModule module, Provider<BindSource> presenterProvider) {
    return new AutoCompletePresenterFactory(module, presenterProvider);
  }

  public static BindModel provideBindModel(AutoCompleteModule instance, BindSource presenter)  {
    return Preconditions.checkNotNullFromProvides(instance.bindAutoCompleteView(presenter));
  }
}
