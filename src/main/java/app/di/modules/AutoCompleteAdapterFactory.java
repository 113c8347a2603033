package app.di.modules;

import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;

/**
 * Each get() builds a new AutoCompleteAdapter through the module. Nothing is cached here, so
 * callers get separate instances.
 */
public final class AutoCompleteAdapterFactory implements ca.a_2 {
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
    return a9.b_2.d(instance.provideAutoCompleteAdapter());
  }
}
