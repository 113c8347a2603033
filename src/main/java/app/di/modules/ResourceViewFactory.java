package app.di.modules;

import mvp.contract.tft.ResourceView;

/**
 * Always returns the ResourceView the module was built with. This factory never creates a view.
 */
public final class ResourceViewFactory implements ca.a_2 {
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

    return a9.b_2.d(instance.provideResourceView());
    }
}
