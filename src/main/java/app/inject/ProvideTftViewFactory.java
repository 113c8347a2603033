/*
 * Returns the TagView stored in TftModule.view on each get(), reading the public field again every
 * time, and if it is null, checkNotNullFromProvides throws NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TagView;

public final class ProvideTftViewFactory implements Provider<TagView> {
  public final TftModule module;

  public ProvideTftViewFactory(TftModule module) {
    this.module = module;
  }

  public static ProvideTftViewFactory create(TftModule module) {
    return new ProvideTftViewFactory(module);
  }

  public static TagView provideTftView(TftModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public TagView get() {
    return provideTftView(module);
  }
}
