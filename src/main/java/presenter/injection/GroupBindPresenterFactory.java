package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;

import contract.TagTemplateView;
import contract.TemplateDocModel;

public final class GroupBindPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call, from the given model and view.
   */
  public static GroupBindPresenter createGroupBindPresenter(TemplateDocModel model, TagTemplateView view) {
    return new GroupBindPresenter(model, view);
  }
}
