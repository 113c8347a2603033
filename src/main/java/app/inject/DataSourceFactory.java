package app.inject;

import contract.TagTemplateView;

/**
 * Supplies the TagTemplateView that AutoCompleteModule.getOwner returns.
 * AutoCompleteAdapterFactory takes this type as its input.
 */
public final class DataSourceFactory implements ca.a_2<TagTemplateView> {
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

  /**
   * Nothing is cached here.
   */
  public static TagTemplateView provide(AutoCompleteModule module) {
    return a9.b_2.d(module.getOwner());
  }
}
