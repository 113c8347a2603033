/*
 * Exposes a TagEntrySource provider as a TagModel provider by way of QueryTagModule.bindTagEntry,
 * with no caching in between.
 */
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
  public final QueryTagModule module;

  public final Provider<TagEntrySource> provider;

  public ProvideTagEntryFactory(QueryTagModule module, Provider<TagEntrySource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideTagEntryFactory create(
      QueryTagModule module, Provider<TagEntrySource> provider) {
    return new ProvideTagEntryFactory(module, provider);
  }

  public static TagModel provideTagEntry(
      QueryTagModule instance, TagEntrySource tagEntrySource) {
    // checkNotNullFromProvides throws NullPointerException when bindTagEntry yields null, which,
    // because it returns its input, means a null tagEntrySource.
    return Preconditions.checkNotNullFromProvides(instance.bindTagEntry(tagEntrySource));
  }

  @Override
  public TagModel get() {
    return provideTagEntry(module, provider.get());
  }
}
