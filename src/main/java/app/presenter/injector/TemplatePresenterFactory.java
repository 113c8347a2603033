package app.presenter.injector;

import com.norbenix.retail32.mvp.presenter.TemplatePresenter;
import javax.inject.Provider;
import mvp.contract.tft.TemplateListModel;
import mvp.contract.tft.TemplateNameView;

/**
 * Builds the retail32 TemplatePresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class TemplatePresenterFactory implements Provider<TemplatePresenter> {
  private final Provider<TemplateListModel> modelProvider;

  private final Provider<TemplateNameView> viewProvider;

  public TemplatePresenterFactory(Provider<TemplateListModel> modelProvider, Provider<TemplateNameView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TemplatePresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static TemplatePresenterFactory create(Provider<TemplateListModel> modelProvider, Provider<TemplateNameView> viewProvider) {
    return new TemplatePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static TemplatePresenter newInstance(TemplateListModel model, TemplateNameView view) {
    return new TemplatePresenter(model, view);
  }
}
