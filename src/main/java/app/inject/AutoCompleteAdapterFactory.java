/*
 * Builds an AutoCompleteAdapter in two steps: get() first pulls a TagTemplateView from
 * adapterProvider, then passes it to AutoCompleteModule.createAutoCompleteAdapter. A null result
 * becomes an exception instead of a return value.
 */
package app.inject;

import contract.TagTemplateView;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoCompleteAdapterFactory implements Provider<AutoCompleteAdapter> {
  public final AutoCompleteModule module;

  /**
   * This supplies the view the adapter is made for, not an adapter, and it is read once per get().
   */
  public final Provider<TagTemplateView> adapterProvider;

  public AutoCompleteAdapterFactory(
      AutoCompleteModule module, Provider<TagTemplateView> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AutoCompleteAdapter get() {
    return provide(module, adapterProvider.get());
  }

  public static AutoCompleteAdapterFactory create(
      AutoCompleteModule module, Provider<TagTemplateView> adapterProvider) {
    return new AutoCompleteAdapterFactory(module, adapterProvider);
  }

  public static AutoCompleteAdapter provide(AutoCompleteModule module, TagTemplateView view) {
    return Preconditions.checkNotNullFromProvides(module.createAutoCompleteAdapter(view));
  }
}
