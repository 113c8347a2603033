package app.di.modules;

import com.norbenix.retail32.ui.adapter.Resource2Adapter;
import mvp.contract.tft.ResourceView;

/**
 * Each get() asks viewProvider for a view and builds a fresh Resource2Adapter from it. The
 * adapter's context follows whatever view that provider returns.
 */
public final class ResourceAdapterFactory implements ca.a_2 {
  public final ResourceScreenModule module;

  public final ca.a_2<ResourceView> viewProvider;

  public ResourceAdapterFactory(ResourceScreenModule module, ca.a_2<ResourceView> viewProvider) {
    this.module = module;
      this.viewProvider = viewProvider;
  }

  @Override
  public Resource2Adapter get() {
    return provideResource2Adapter(module, viewProvider.get());
  }

  public static ResourceAdapterFactory create(ResourceScreenModule module, ca.a_2<ResourceView> viewProvider) {
    return new ResourceAdapterFactory(module, viewProvider);
  }

  public static Resource2Adapter provideResource2Adapter(ResourceScreenModule instance, ResourceView context)  {
    return a9.b_2.d(instance.provideResource2Adapter(context));
  }
}
