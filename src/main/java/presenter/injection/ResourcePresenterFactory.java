package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.ResourcePresenter;

import contract.ResourceModel;
import contract.ResourceView;

public final class ResourcePresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static ResourcePresenter createResourcePresenter(ResourceModel model, ResourceView view) {
    return new ResourcePresenter(model, view);
  }
}
