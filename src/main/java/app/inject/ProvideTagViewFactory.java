/*
 * Hands out the TagStockView held in QueryTagModule.view through getView, reading it again on each
 * get(), and a null view makes checkNotNullFromProvides throw NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TagStockView;

public final class ProvideTagViewFactory implements Provider<TagStockView> {
  public final QueryTagModule module;

  public ProvideTagViewFactory(QueryTagModule module) {
    this.module = module;
  }

  public static ProvideTagViewFactory create(QueryTagModule module) {
    return new ProvideTagViewFactory(module);
  }

  public static TagStockView provideTagView(QueryTagModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public TagStockView get() {
    return provideTagView(module);
  }
}
