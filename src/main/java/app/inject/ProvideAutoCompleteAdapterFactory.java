package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import contract.TagBindView;

/**
 * Each get() first calls provider.get() for a TagBindView, then asks the module for an adapter
 * built from it; no adapter is kept here.
 */
public final class ProvideAutoCompleteAdapterFactory implements Provider<AutoCompleteAdapter> {
  public final SearchModule module;

  public final Provider<TagBindView> provider;

  public ProvideAutoCompleteAdapterFactory(SearchModule module, Provider<TagBindView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideAutoCompleteAdapterFactory create(
      SearchModule module, Provider<TagBindView> provider) {
    return new ProvideAutoCompleteAdapterFactory(module, provider);
  }

  public static AutoCompleteAdapter provideAutoCompleteAdapter(
      SearchModule instance, TagBindView tagBindView) {
    return Preconditions.checkNotNullFromProvides(instance.createAutoCompleteAdapter(tagBindView));
  }

  @Override
  public AutoCompleteAdapter get() {
    return provideAutoCompleteAdapter(module, provider.get());
  }
}
