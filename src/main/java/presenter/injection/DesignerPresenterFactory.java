/*
 * Builds a fresh DesignerPresenter on each get call by drawing a PreviewModel and then a
 * TemplateDocView from their providers and passing both to the static createDesignerPresenter.
 * That static method can also be called with ready values, skipping the providers.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.DesignerPresenter;

import contract.PreviewModel;
import contract.TemplateDocView;

public final class DesignerPresenterFactory implements Provider {
  private final Provider<PreviewModel> modelProvider;

  private final Provider<TemplateDocView> viewProvider;

  public DesignerPresenterFactory(Provider<PreviewModel> modelProvider, Provider<TemplateDocView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DesignerPresenter get() {
    return createDesignerPresenter(modelProvider.get(), viewProvider.get());
  }

  public static DesignerPresenter createDesignerPresenter(PreviewModel model, TemplateDocView view) {
    return new DesignerPresenter(model, view);
  }
}
