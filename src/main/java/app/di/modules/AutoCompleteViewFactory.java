/*
 * Provider that returns the BindView stored in AutoCompleteModule at construction, so every get
 * yields that same instance; checkNotNullFromProvides throws NullPointerException if the module
 * was built with null, and create only wraps the constructor.
 */
package app.di.modules;

import mvp.contract.tft.BindView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoCompleteViewFactory implements Provider {
  public final AutoCompleteModule module;

  public AutoCompleteViewFactory(AutoCompleteModule module)  {
    this.module = module;
  }

  @Override
  public BindView get() {
    return provideAutoCompleteView(module);
  }

  public static AutoCompleteViewFactory create(AutoCompleteModule module)  {
      return new AutoCompleteViewFactory(module);
  }

  public static BindView provideAutoCompleteView(AutoCompleteModule instance)  {

    return Preconditions.checkNotNullFromProvides(instance.provideAutoCompleteView());
    }
}
