/*
 * Provider that builds a Resource2Adapter: each get pulls a ResourceView from viewProvider and
 * hands it to ResourceScreenModule.provideResource2Adapter, which constructs the adapter from that
 * view's context rather than from the view the module stores. checkNotNullFromProvides throws
 * NullPointerException on a null adapter; create only wraps the constructor.
 */
package app.di.modules;

import com.norbenix.retail32.ui.adapter.Resource2Adapter;
import mvp.contract.tft.ResourceView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceAdapterFactory implements Provider {
  public final ResourceScreenModule module;

  public final Provider<ResourceView> viewProvider;

  public ResourceAdapterFactory(ResourceScreenModule module, Provider<ResourceView> viewProvider) {
    this.module = module;
      this.viewProvider = viewProvider;
  }

  @Override
  public Resource2Adapter get() {
    return provideResource2Adapter(module, viewProvider.get());
  }

  public static ResourceAdapterFactory create(ResourceScreenModule module, Provider<ResourceView> viewProvider) {
    return new ResourceAdapterFactory(module, viewProvider);
  }

  public static Resource2Adapter provideResource2Adapter(ResourceScreenModule instance, ResourceView context)  {
    return Preconditions.checkNotNullFromProvides(instance.provideResource2Adapter(context));
  }
}
