/*
 * Supplies QueryADVPresenter instances: get draws an AdvPageModel and then a QueryADVView from
 * their providers and passes both to the static createQueryADVPresenter, which calls the
 * constructor, so no presenter is shared between calls.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;

import contract.AdvPageModel;
import contract.QueryADVView;

public final class QueryADVPresenterFactory implements Provider {
  private final Provider<AdvPageModel> modelProvider;

  private final Provider<QueryADVView> viewProvider;

  public QueryADVPresenterFactory(Provider<AdvPageModel> modelProvider, Provider<QueryADVView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QueryADVPresenter get() {
    return createQueryADVPresenter(modelProvider.get(), viewProvider.get());
  }

  public static QueryADVPresenter createQueryADVPresenter(AdvPageModel model, QueryADVView view) {
    return new QueryADVPresenter(model, view);
  }
}
