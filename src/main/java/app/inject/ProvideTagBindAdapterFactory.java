package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;
import contract.TagBindView;

/**
 * Each get() fetches a TagBindView from the provider and asks the module for a TagBindAdapter built
 * from it; no adapter is kept here.
 */
public final class ProvideTagBindAdapterFactory implements Provider<TagBindAdapter> {
  public final SearchModule module;

  public final Provider<TagBindView> provider;

  public ProvideTagBindAdapterFactory(SearchModule module, Provider<TagBindView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTagBindAdapterFactory create(
      SearchModule module, Provider<TagBindView> provider) {
    return new ProvideTagBindAdapterFactory(module, provider);
  }

  public static TagBindAdapter provideTagBindAdapter(SearchModule instance, TagBindView tagBindView) {
    return Preconditions.checkNotNullFromProvides(instance.createTagBindAdapter(tagBindView));
  }

  @Override
  public TagBindAdapter get() {
    return provideTagBindAdapter(module, provider.get());
  }
}
