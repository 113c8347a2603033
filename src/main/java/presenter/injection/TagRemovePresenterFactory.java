/*
 * Makes TagRemovePresenter instances: get fetches a BatchDeleteModel and then a SubmitView from
 * their providers and passes them to the static createTagRemovePresenter, which constructs a new
 * presenter on every call rather than reusing one.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;

import contract.BatchDeleteModel;
import contract.SubmitView;

public final class TagRemovePresenterFactory implements Provider {
  private final Provider<BatchDeleteModel> modelProvider;

  private final Provider<SubmitView> viewProvider;

  public TagRemovePresenterFactory(Provider<BatchDeleteModel> modelProvider, Provider<SubmitView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TagRemovePresenter get() {
    return createTagRemovePresenter(modelProvider.get(), viewProvider.get());
  }

  public static TagRemovePresenter createTagRemovePresenter(BatchDeleteModel model, SubmitView view) {
    return new TagRemovePresenter(model, view);
  }
}
