/*
 * Each get() asks UnbindModule.createAdapter() for an adapter afresh, with no caching in this
 * class; create() and the constructor only store the module.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the same type as TagRemoveAdapterFactory, but builds it from UnbindModule.
 */
public final class UnbindAdapterFactory implements Provider<TagUnBindAdapter> {
  public final UnbindModule module;

  public UnbindAdapterFactory(UnbindModule module) {
    this.module = module;
  }

  @Override
  public TagUnBindAdapter get() {
    return provide(module);
  }

  public static UnbindAdapterFactory create(UnbindModule module) {
    return new UnbindAdapterFactory(module);
  }

  /**
   * A null from createAdapter() throws NullPointerException rather than being returned.
   */
  public static TagUnBindAdapter provide(UnbindModule module) {
    return Preconditions.checkNotNullFromProvides(module.createAdapter());
  }
}
