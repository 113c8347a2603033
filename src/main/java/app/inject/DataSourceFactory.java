/*
 * Supplies the TagTemplateView that AutoCompleteModule.getOwner returns, re-reading it on every
 * get(). A null owner throws here rather than flowing on to the caller.
 */
package app.inject;

import contract.TagTemplateView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory implements Provider<TagTemplateView> {
  public final AutoCompleteModule module;

  public DataSourceFactory(AutoCompleteModule module) {
    this.module = module;
  }

  @Override
  public TagTemplateView get() {
    return provide(module);
  }

  public static DataSourceFactory create(AutoCompleteModule module) {
    return new DataSourceFactory(module);
  }

  public static TagTemplateView provide(AutoCompleteModule module) {
    return Preconditions.checkNotNullFromProvides(module.getOwner());
  }
}
