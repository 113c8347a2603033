package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;

import contract.BatchDeleteModel;
import contract.SubmitView;

public final class TagRemovePresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call, from the given model and view.
   */
  public static TagRemovePresenter createTagRemovePresenter(BatchDeleteModel model, SubmitView view) {
    return new TagRemovePresenter(model, view);
  }
}
