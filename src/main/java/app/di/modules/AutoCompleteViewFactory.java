package app.di.modules;

import mvp.contract.tft.BindView;

/**
 * Always returns the BindView the module was built with. This factory never creates a view.
 */
public final class AutoCompleteViewFactory implements ca.a_2 {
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

    return a9.b_2.d(instance.provideAutoCompleteView());
    }
}
