/*
 * Each get() calls provideTagUnBindAdapter() on the stored TagRemoveModule anew; nothing is cached
 * here, and a null from the module throws NullPointerException instead of reaching the caller.
 */
package app.inject;

import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets the TagUnBindAdapter from TagRemoveModule. UnbindAdapterFactory gets the same type
 * from UnbindModule.
 */
public final class TagRemoveAdapterFactory implements Provider<TagUnBindAdapter> {
  public final TagRemoveModule module;

  public TagRemoveAdapterFactory(TagRemoveModule module) {
    this.module = module;
  }

  @Override
  public TagUnBindAdapter get() {
    return provide(module);
  }

  /**
   * Same as the constructor; it only stores the module.
   */
  public static TagRemoveAdapterFactory create(TagRemoveModule module) {
    return new TagRemoveAdapterFactory(module);
  }

  public static TagUnBindAdapter provide(TagRemoveModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
  }
}
