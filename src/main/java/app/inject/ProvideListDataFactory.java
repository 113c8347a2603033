package app.inject;

import a9.b_2;
import ca.a_2;
import contract.SearchView;

/**
 * Supplies the SearchView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ProvideListDataFactory implements a_2<SearchView> {
  public final SearchModule module;

  public ProvideListDataFactory(SearchModule module) {
    this.module = module;
  }

  public static ProvideListDataFactory create(SearchModule module) {
    return new ProvideListDataFactory(module);
  }

  public static SearchView provideListData(SearchModule instance) {
    return b_2.d(instance.getView());
  }

  @Override
  public SearchView get() {
    return provideListData(module);
  }
}
