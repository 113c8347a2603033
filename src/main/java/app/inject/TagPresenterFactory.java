package app.inject;

import contract.SubmitView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SubmitView held by TagRemoveModule. It is a view, not a presenter, despite the
 * class name.
 */
public final class TagPresenterFactory implements Provider<SubmitView> {
  public final TagRemoveModule module;

  public TagPresenterFactory(TagRemoveModule module) {
    this.module = module;
  }

  @Override
  public SubmitView get() {
    return provide(module);
  }

  public static TagPresenterFactory create(TagRemoveModule module) {
    return new TagPresenterFactory(module);
  }

  /**
   * Reads the module's view on each call.
   */
  public static SubmitView provide(TagRemoveModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
