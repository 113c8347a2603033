package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;
import contract.SearchView;

/**
 * Each get() fetches a SearchView from the provider and asks the module for a TagBindAdapter built
 * from it; no adapter is kept here.
 */
public final class ProvideTagBindAdapterFactory implements a_2<TagBindAdapter> {
  public final SearchModule module;

  public final a_2<SearchView> provider;

  public ProvideTagBindAdapterFactory(SearchModule module, a_2<SearchView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTagBindAdapterFactory create(
      SearchModule module, a_2<SearchView> provider) {
    return new ProvideTagBindAdapterFactory(module, provider);
  }

  public static TagBindAdapter provideTagBindAdapter(SearchModule instance, SearchView tagBindView) {
    return b_2.d(instance.createTagBindAdapter(tagBindView));
  }

  @Override
  public TagBindAdapter get() {
    return provideTagBindAdapter(module, provider.get());
  }
}
