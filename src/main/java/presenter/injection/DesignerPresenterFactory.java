package presenter.injection;

import ca.a_2;

import com.norbenix.retail31.mvp.presenter.DesignerPresenter;

import contract.PreviewModel;
import contract.TemplateDocView;

public final class DesignerPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static DesignerPresenter createDesignerPresenter(PreviewModel model, TemplateDocView view) {
    return new DesignerPresenter(model, view);
  }
}
