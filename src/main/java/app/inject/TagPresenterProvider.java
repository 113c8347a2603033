package app.inject;

import contract.ApBindView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApBindView held by UnbindModule. It is a view, not a presenter, despite the
 * name.
 */
public final class TagPresenterProvider implements Provider<ApBindView> {
  public final UnbindModule module;

  public TagPresenterProvider(UnbindModule module) {
    this.module = module;
  }

  @Override
  public ApBindView get() {
    return provide(module);
  }

  public static TagPresenterProvider create(UnbindModule module) {
    return new TagPresenterProvider(module);
  }

  /**
   * The view is read on every call, and nothing is stored here.
   */
  public static ApBindView provide(UnbindModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
