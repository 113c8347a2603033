package app.di.modules;

import app.presenter2.ResourcePresenter2;
import mvp.contract.tft.ResourceModel;

/**
 * Each get() pulls a presenter from presenterProvider and returns it typed as ResourceModel.
 * Whether the same instance repeats depends only on that provider.
 */
public final class ResourcePresenterFactory implements ca.a_2 {
  public final ResourceScreenModule module;

  public final ca.a_2<ResourcePresenter2> presenterProvider;

  public ResourcePresenterFactory(ResourceScreenModule module, ca.a_2<ResourcePresenter2> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public ResourceModel get() {
    return provideResourceModel(module, presenterProvider.get());
  }

  public static ResourcePresenterFactory create(ResourceScreenModule module, ca.a_2<ResourcePresenter2> presenterProvider) {
    return new ResourcePresenterFactory(module, presenterProvider);
  }

  public static ResourceModel provideResourceModel(ResourceScreenModule instance, ResourcePresenter2 presenter)  {
    return a9.b_2.d(instance.bindResourceView(presenter));
  }
}
