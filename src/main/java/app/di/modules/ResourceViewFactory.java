/*
 * Provider that returns the ResourceView stored in ResourceScreenModule, so every get yields that
 * same instance; checkNotNullFromProvides throws NullPointerException if the module holds null,
 * and create only wraps the constructor.
 */
package app.di.modules;

import mvp.contract.tft.ResourceView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceViewFactory implements Provider {
  public final ResourceScreenModule module;

  public ResourceViewFactory(ResourceScreenModule module)  {
    this.module = module;
  }

  @Override
  public ResourceView get() {
    return provideResourceView(module);
  }

  public static ResourceViewFactory create(ResourceScreenModule module)  {
      return new ResourceViewFactory(module);
  }

  public static ResourceView provideResourceView(ResourceScreenModule instance)  {

    return Preconditions.checkNotNullFromProvides(instance.provideResourceView());
    }
}
