package app.inject;

import a9.b_2;
import ca.a_2;
import contract.TagView;

/**
 * get() reads module.view on every call, so reassigning that public field affects later results.
 */
public final class ProvideTagViewFactory implements a_2<TagView> {
  public final TagModule2 module;

  public ProvideTagViewFactory(TagModule2 module) {
    this.module = module;
  }

  public static ProvideTagViewFactory create(TagModule2 module) {
    return new ProvideTagViewFactory(module);
  }

  public static TagView provideTagView(TagModule2 instance) {
    return b_2.d(instance.getView());
  }

  @Override
  public TagView get() {
    return provideTagView(module);
  }
}
