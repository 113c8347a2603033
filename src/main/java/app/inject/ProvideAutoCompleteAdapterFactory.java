package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import contract.SearchView;

/**
 * Each get() first calls provider.get() for a SearchView, then asks the module for an adapter
 * built from it; no adapter is kept here.
 */
public final class ProvideAutoCompleteAdapterFactory implements a_2<AutoCompleteAdapter> {
  public final SearchModule module;

  public final a_2<SearchView> provider;

  public ProvideAutoCompleteAdapterFactory(SearchModule module, a_2<SearchView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideAutoCompleteAdapterFactory create(
      SearchModule module, a_2<SearchView> provider) {
    return new ProvideAutoCompleteAdapterFactory(module, provider);
  }

  public static AutoCompleteAdapter provideAutoCompleteAdapter(
      SearchModule instance, SearchView tagBindView) {
    return b_2.d(instance.createAutoCompleteAdapter(tagBindView));
  }

  @Override
  public AutoCompleteAdapter get() {
    return provideAutoCompleteAdapter(module, provider.get());
  }
}
