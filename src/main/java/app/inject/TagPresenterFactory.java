package app.inject;

import contract.SubmitView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SubmitView held by TagUnBindModule3. It is a view, not a presenter, despite the
 * class name.
 */
public final class TagPresenterFactory implements Provider<SubmitView> {
  public final TagUnBindModule3 module;

  public TagPresenterFactory(TagUnBindModule3 module) {
    this.module = module;
  }

  @Override
  public SubmitView get() {
    return provide(module);
  }

  public static TagPresenterFactory create(TagUnBindModule3 module) {
    return new TagPresenterFactory(module);
  }

  /**
   * Reads the module's view on each call.
   */
  public static SubmitView provide(TagUnBindModule3 module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
