package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.TagPresenter;

import contract.BatchRemoveModel;
import contract.SaveView;

public final class TagPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static TagPresenter createTagPresenter(BatchRemoveModel model, SaveView view) {
    return new TagPresenter(model, view);
  }
}
