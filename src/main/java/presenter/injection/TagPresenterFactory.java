/*
 * Builds a new TagPresenter on each get call: a BatchRemoveModel and then a SaveView are taken
 * from their providers and handed to the static createTagPresenter, which performs the
 * construction and can also be called directly.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.TagPresenter;

import contract.BatchRemoveModel;
import contract.SaveView;

public final class TagPresenterFactory implements Provider {
  private final Provider<BatchRemoveModel> modelProvider;

  private final Provider<SaveView> viewProvider;

  public TagPresenterFactory(Provider<BatchRemoveModel> modelProvider, Provider<SaveView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TagPresenter get() {
    return createTagPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TagPresenter createTagPresenter(BatchRemoveModel model, SaveView view) {
    return new TagPresenter(model, view);
  }
}
