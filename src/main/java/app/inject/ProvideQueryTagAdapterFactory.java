package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import contract.TagStockView;

/**
 * The adapter's context comes from the TagStockView the provider yields on each get(), not from
 * module.view; if those differ, the provider's wins.
 */
public final class ProvideQueryTagAdapterFactory implements Provider<QueryTagAdapter> {
  public final QueryTagModule module;

  public final Provider<TagStockView> provider;

  public ProvideQueryTagAdapterFactory(QueryTagModule module, Provider<TagStockView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideQueryTagAdapterFactory create(
      QueryTagModule module, Provider<TagStockView> provider) {
    return new ProvideQueryTagAdapterFactory(module, provider);
  }

  public static QueryTagAdapter provideQueryTagAdapter(
      QueryTagModule instance, TagStockView tagStockView) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueryTagAdapter(tagStockView));
  }

  @Override
  public QueryTagAdapter get() {
    return provideQueryTagAdapter(module, provider.get());
  }
}
