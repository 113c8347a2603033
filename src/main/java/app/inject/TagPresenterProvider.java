package app.inject;

import contract.ApBindView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApBindView held by TagUnBindModule4. It is a view, not a presenter, despite the
 * name.
 */
public final class TagPresenterProvider implements Provider<ApBindView> {
  public final TagUnBindModule4 module;

  public TagPresenterProvider(TagUnBindModule4 module) {
    this.module = module;
  }

  @Override
  public ApBindView get() {
    return provide(module);
  }

  public static TagPresenterProvider create(TagUnBindModule4 module) {
    return new TagPresenterProvider(module);
  }

  /**
   * The view is read on every call, and nothing is stored here.
   */
  public static ApBindView provide(TagUnBindModule4 module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
