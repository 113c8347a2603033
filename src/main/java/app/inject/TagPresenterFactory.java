package app.inject;

import contract.SubmitView;

/**
 * Supplies the SubmitView held by TagUnBindModule3. It is a view, not a presenter, despite the
 * class name.
 */
public final class TagPresenterFactory implements ca.a_2<SubmitView> {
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
    return a9.b_2.d(module.getView());
  }
}
