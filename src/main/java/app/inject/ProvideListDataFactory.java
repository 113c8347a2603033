package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TagBindView;

/**
 * Supplies the TagBindView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ProvideListDataFactory implements Provider<TagBindView> {
  public final SearchModule module;

  public ProvideListDataFactory(SearchModule module) {
    this.module = module;
  }

  public static ProvideListDataFactory create(SearchModule module) {
    return new ProvideListDataFactory(module);
  }

  public static TagBindView provideListData(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public TagBindView get() {
    return provideListData(module);
  }
}
