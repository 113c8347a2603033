package app.inject;

import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets the TagUnBindAdapter from TagUnBindModule3. TagUnBindAdapterProvider2 gets the same type
 * from TagUnBindModule4.
 */
public final class TagUnBindAdapterFactory2 implements Provider<TagUnBindAdapter> {
  public final TagUnBindModule3 module;

  public TagUnBindAdapterFactory2(TagUnBindModule3 module) {
    this.module = module;
  }

  @Override
  public TagUnBindAdapter get() {
    return provide(module);
  }

  public static TagUnBindAdapterFactory2 create(TagUnBindModule3 module) {
    return new TagUnBindAdapterFactory2(module);
  }

  /**
   * Asks the module again on each call.
   */
  public static TagUnBindAdapter provide(TagUnBindModule3 module) {
    return Preconditions.checkNotNullFromProvides(module.provideTagUnBindAdapter());
  }
}
