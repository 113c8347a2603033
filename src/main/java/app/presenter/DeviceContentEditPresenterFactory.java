package app.presenter;

import com.norbenix.retail32.mvp.presenter.DeviceContentEditPresenter;
import javax.inject.Provider;
import mvp.contract.tft.TemplateDocumentView;
import mvp.contract.tft.TftPreviewModel;

/**
 * Builds the retail32 DeviceContentEditPresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class DeviceContentEditPresenterFactory implements Provider<DeviceContentEditPresenter> {
  private final Provider<TftPreviewModel> modelProvider;

  private final Provider<TemplateDocumentView> viewProvider;

  public DeviceContentEditPresenterFactory(Provider<TftPreviewModel> modelProvider, Provider<TemplateDocumentView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceContentEditPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static DeviceContentEditPresenterFactory create(Provider<TftPreviewModel> modelProvider, Provider<TemplateDocumentView> viewProvider) {
    return new DeviceContentEditPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static DeviceContentEditPresenter newInstance(TftPreviewModel model, TemplateDocumentView view) {
    return new DeviceContentEditPresenter(model, view);
  }
}
