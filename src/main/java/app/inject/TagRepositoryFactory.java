package app.inject;

import contract.ApModel;
import app.presenter.TagUnBindSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a TagUnBindSource as ApModel through TagUnBindModule4.
 */
public final class TagRepositoryFactory implements Provider<ApModel> {
  public final TagUnBindModule4 module;

  public final Provider<TagUnBindSource> provider;

  public TagRepositoryFactory(TagUnBindModule4 module, Provider<TagUnBindSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApModel get() {
    // provider.get() runs on every call, and nothing is kept.
    return provide(module, provider.get());
  }

  public static TagRepositoryFactory create(
      TagUnBindModule4 module, Provider<TagUnBindSource> provider) {
    return new TagRepositoryFactory(module, provider);
  }

  /**
   * bindTagUnBind returns its argument unchanged.
   */
  public static ApModel provide(TagUnBindModule4 module, TagUnBindSource source) {
    return Preconditions.checkNotNullFromProvides(module.bindTagUnBind(source));
  }
}
