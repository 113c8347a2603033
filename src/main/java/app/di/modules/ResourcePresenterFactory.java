/*
 * Provider for the ResourceModel: each get first pulls a Resource2Source from presenterProvider,
 * then passes it through ResourceScreenModule.bindResourceView, which returns that same object
 * typed as ResourceModel. Whether the presenter is new on each call depends on presenterProvider;
 * checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.di.modules;

import app.presenter2.Resource2Source;
import mvp.contract.tft.ResourceModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcePresenterFactory implements Provider {
  public final ResourceScreenModule module;

  public final Provider<Resource2Source> presenterProvider;

  public ResourcePresenterFactory(ResourceScreenModule module, Provider<Resource2Source> presenterProvider) {
    this.module = module;
      this.presenterProvider = presenterProvider;
  }

  @Override
  public ResourceModel get() {
    return provideResourceModel(module, presenterProvider.get());
  }

  public static ResourcePresenterFactory create(ResourceScreenModule module, Provider<Resource2Source> presenterProvider) {
    return new ResourcePresenterFactory(module, presenterProvider);
  }

  public static ResourceModel provideResourceModel(ResourceScreenModule instance, Resource2Source presenter)  {
    return Preconditions.checkNotNullFromProvides(instance.bindResourceView(presenter));
  }
}
