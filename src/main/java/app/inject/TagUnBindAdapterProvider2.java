package app.inject;

import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the same type as TagUnBindAdapterFactory2, but builds it from TagUnBindModule4.
 */
public final class TagUnBindAdapterProvider2 implements Provider<TagUnBindAdapter> {
  public final TagUnBindModule4 module;

  public TagUnBindAdapterProvider2(TagUnBindModule4 module) {
    this.module = module;
  }

  @Override
  public TagUnBindAdapter get() {
    return provide(module);
  }

  public static TagUnBindAdapterProvider2 create(TagUnBindModule4 module) {
    return new TagUnBindAdapterProvider2(module);
  }

  /**
   * createAdapter builds a new adapter from the module view's context on each call.
   */
  public static TagUnBindAdapter provide(TagUnBindModule4 module) {
    return Preconditions.checkNotNullFromProvides(module.createAdapter());
  }
}
