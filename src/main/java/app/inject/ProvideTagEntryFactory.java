package app.inject;

import a9.b_2;
import ca.a_2;
import contract.TagPresenter;
import app.presenter.TagPresenterImpl;

/**
 * bindTagEntry returns its argument, so each get() hands out whatever TagPresenterImpl the
 * provider yields at that moment.
 */
public final class ProvideTagEntryFactory implements a_2<TagPresenter> {
  public final TagModule2 module;

  public final a_2<TagPresenterImpl> provider;

  public ProvideTagEntryFactory(TagModule2 module, a_2<TagPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTagEntryFactory create(
      TagModule2 module, a_2<TagPresenterImpl> provider) {
    return new ProvideTagEntryFactory(module, provider);
  }

  public static TagPresenter provideTagEntry(
      TagModule2 instance, TagPresenterImpl tagEntrySource) {
    return b_2.d(instance.bindTagEntry(tagEntrySource));
  }

  @Override
  public TagPresenter get() {
    return provideTagEntry(module, provider.get());
  }
}
