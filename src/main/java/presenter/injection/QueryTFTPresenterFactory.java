/*
 * Creates QueryTFTPresenter objects: get fetches a TftModel and then a TagView from the providers
 * and passes them to the static createQueryTFTPresenter, which returns a newly constructed
 * presenter each time.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;

import contract.TagView;
import contract.TftModel;

public final class QueryTFTPresenterFactory implements Provider {
  private final Provider<TftModel> modelProvider;

  private final Provider<TagView> viewProvider;

  public QueryTFTPresenterFactory(Provider<TftModel> modelProvider, Provider<TagView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QueryTFTPresenter get() {
    return createQueryTFTPresenter(modelProvider.get(), viewProvider.get());
  }

  public static QueryTFTPresenter createQueryTFTPresenter(TftModel model, TagView view) {
    return new QueryTFTPresenter(model, view);
  }
}
