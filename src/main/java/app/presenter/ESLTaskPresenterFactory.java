package app.presenter;

import com.norbenix.retail32.mvp.presenter.ESLTaskPresenter;
import javax.inject.Provider;
import mvp.contract.tft.EslTaskSearchModel;
import mvp.contract.tft.TagTaskView;

/**
 * Builds the retail32 ESLTaskPresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class ESLTaskPresenterFactory implements Provider<ESLTaskPresenter> {
  private final Provider<EslTaskSearchModel> modelProvider;

  private final Provider<TagTaskView> viewProvider;

  public ESLTaskPresenterFactory(Provider<EslTaskSearchModel> modelProvider, Provider<TagTaskView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ESLTaskPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ESLTaskPresenterFactory create(Provider<EslTaskSearchModel> modelProvider, Provider<TagTaskView> viewProvider) {
    return new ESLTaskPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static ESLTaskPresenter newInstance(EslTaskSearchModel model, TagTaskView view) {
    return new ESLTaskPresenter(model, view);
  }
}
