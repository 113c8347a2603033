package app.presenter;

import com.norbenix.retail32.mvp.presenter.ESLTagHomePresenter;
import javax.inject.Provider;
import mvp.contract.tft.EmptyView;
import mvp.contract.tft.EslTaskModel;

/**
 * Builds the retail32 ESLTagHomePresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class ESLTagHomePresenterFactory implements Provider<ESLTagHomePresenter> {
  private final Provider<EslTaskModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  public ESLTagHomePresenterFactory(Provider<EslTaskModel> modelProvider, Provider<EmptyView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ESLTagHomePresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ESLTagHomePresenterFactory create(Provider<EslTaskModel> modelProvider, Provider<EmptyView> viewProvider) {
    return new ESLTagHomePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static ESLTagHomePresenter newInstance(EslTaskModel model, EmptyView view) {
    return new ESLTagHomePresenter(model, view);
  }
}
