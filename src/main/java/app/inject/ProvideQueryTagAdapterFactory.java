package app.inject;

import a9.b_2;
import ca.a_2;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import contract.TagView;

/**
 * The adapter's context comes from the TagView the provider yields on each get(), not from
 * module.view; if those differ, the provider's wins.
 */
public final class ProvideQueryTagAdapterFactory implements a_2<QueryTagAdapter> {
  public final TagModule2 module;

  public final a_2<TagView> provider;

  public ProvideQueryTagAdapterFactory(TagModule2 module, a_2<TagView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideQueryTagAdapterFactory create(
      TagModule2 module, a_2<TagView> provider) {
    return new ProvideQueryTagAdapterFactory(module, provider);
  }

  public static QueryTagAdapter provideQueryTagAdapter(
      TagModule2 instance, TagView tagStockView) {
    return b_2.d(instance.provideQueryTagAdapter(tagStockView));
  }

  @Override
  public QueryTagAdapter get() {
    return provideQueryTagAdapter(module, provider.get());
  }
}
