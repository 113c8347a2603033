/*
 * Provider that obtains an AutoCompleteAdapter from AutoCompleteModule.provideAutoCompleteAdapter,
 * which constructs a new adapter from the bound view's context on every get call;
 * checkNotNullFromProvides throws NullPointerException on a null result, and create only wraps the
 * constructor.
 */
package app.di.modules;

import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoCompleteAdapterFactory implements Provider {
  public final AutoCompleteModule module;

  public AutoCompleteAdapterFactory(AutoCompleteModule module) {
    this.module = module;
  }

  @Override
  public AutoCompleteAdapter get() {
    return provideAutoCompleteAdapter(module);
  }

  public static AutoCompleteAdapterFactory create(AutoCompleteModule module) {
    return new AutoCompleteAdapterFactory(module);
  }

  public static AutoCompleteAdapter provideAutoCompleteAdapter(AutoCompleteModule instance)  {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoCompleteAdapter());
  }
}
