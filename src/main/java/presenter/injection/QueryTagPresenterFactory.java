/*
 * Supplies a fresh QueryTagPresenter per get call, built from a TagModel and a TagStockView taken
 * from their providers in that order and passed to the static createQueryTagPresenter.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;

import contract.TagModel;
import contract.TagStockView;

public final class QueryTagPresenterFactory implements Provider {
  private final Provider<TagModel> modelProvider;

  private final Provider<TagStockView> viewProvider;

  public QueryTagPresenterFactory(Provider<TagModel> modelProvider, Provider<TagStockView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QueryTagPresenter get() {
    return createQueryTagPresenter(modelProvider.get(), viewProvider.get());
  }

  public static QueryTagPresenter createQueryTagPresenter(TagModel model, TagStockView view) {
    return new QueryTagPresenter(model, view);
  }
}
