/*
 * Makes ResourcePresenter instances: get pulls a ResourceModel and then a ResourceView from the
 * providers and passes them to the static createResourcePresenter, which constructs a new
 * presenter and can also be called directly with ready values.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.ResourcePresenter;

import contract.ResourceModel;
import contract.ResourceView;

public final class ResourcePresenterFactory implements Provider {
  private final Provider<ResourceModel> modelProvider;

  private final Provider<ResourceView> viewProvider;

  public ResourcePresenterFactory(Provider<ResourceModel> modelProvider, Provider<ResourceView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResourcePresenter get() {
    return createResourcePresenter(modelProvider.get(), viewProvider.get());
  }

  public static ResourcePresenter createResourcePresenter(ResourceModel model, ResourceView view) {
    return new ResourcePresenter(model, view);
  }
}
