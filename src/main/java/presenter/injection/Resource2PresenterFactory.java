package presenter.injection;

import com.norbenix.retail32.mvp.presenter.Resource2Presenter;
import javax.inject.Provider;
import mvp.contract.tft.ResourceModel;
import mvp.contract.tft.ResourceView;

/**
 * Builds the retail32 Resource2Presenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class Resource2PresenterFactory implements Provider<Resource2Presenter> {
  private final Provider<ResourceModel> modelProvider;

  private final Provider<ResourceView> viewProvider;

  public Resource2PresenterFactory(Provider<ResourceModel> modelProvider, Provider<ResourceView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Resource2Presenter get() {
    return createResource2Presenter(modelProvider.get(), viewProvider.get());
  }

  public static Resource2PresenterFactory create(Provider<ResourceModel> modelProvider, Provider<ResourceView> viewProvider) {
    return new Resource2PresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static Resource2Presenter createResource2Presenter(ResourceModel model, ResourceView view) {
    return new Resource2Presenter(model, view);
  }
}
