package app.inject;

import a9.b_2;
import ca.a_2;
import contract.SearchPresenter;
import app.presenter.SearchPresenterImpl;

/**
 * Calls provider.get() on every get(), so whether presenters are shared is up to that provider;
 * the result then passes through module.bindSearch.
 */
public final class ProvideDetailFactory implements a_2<SearchPresenter> {
  public final SearchModule module;

  public final a_2<SearchPresenterImpl> provider;

  public ProvideDetailFactory(SearchModule module, a_2<SearchPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDetailFactory create(SearchModule module, a_2<SearchPresenterImpl> provider) {
    return new ProvideDetailFactory(module, provider);
  }

  public static SearchPresenter provideDetail(SearchModule instance, SearchPresenterImpl detailSource) {
    return b_2.d(instance.bindSearch(detailSource));
  }

  @Override
  public SearchPresenter get() {
    return provideDetail(module, provider.get());
  }
}
