package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TagModel;
import app.presenter.TagEntrySource;

/**
 * bindTagEntry returns its argument, so each get() hands out whatever TagEntrySource the
 * provider yields at that moment.
 */
public final class ProvideTagEntryFactory implements Provider<TagModel> {
  public final TagModule2 module;

  public final Provider<TagEntrySource> provider;

  public ProvideTagEntryFactory(TagModule2 module, Provider<TagEntrySource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTagEntryFactory create(
      TagModule2 module, Provider<TagEntrySource> provider) {
    return new ProvideTagEntryFactory(module, provider);
  }

  public static TagModel provideTagEntry(
      TagModule2 instance, TagEntrySource tagEntrySource) {
    return Preconditions.checkNotNullFromProvides(instance.bindTagEntry(tagEntrySource));
  }

  @Override
  public TagModel get() {
    return provideTagEntry(module, provider.get());
  }
}
