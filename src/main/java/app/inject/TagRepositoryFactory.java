/*
 * UnbindModule.bindTagUnBind returns its argument untouched, so get() gives back the very
 * TagUnBindSource the provider just produced, typed as ApModel. The provider is consulted on every
 * call, and nothing is cached here.
 */
package app.inject;

import contract.ApModel;
import app.presenter.TagUnBindSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a TagUnBindSource as ApModel through UnbindModule.
 */
public final class TagRepositoryFactory implements Provider<ApModel> {
  public final UnbindModule module;

  public final Provider<TagUnBindSource> provider;

  public TagRepositoryFactory(UnbindModule module, Provider<TagUnBindSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApModel get() {
    return provide(module, provider.get());
  }

  public static TagRepositoryFactory create(
      UnbindModule module, Provider<TagUnBindSource> provider) {
    return new TagRepositoryFactory(module, provider);
  }

  /**
   * Throws when the source is null, the only way bindTagUnBind yields null.
   */
  public static ApModel provide(UnbindModule module, TagUnBindSource source) {
    return Preconditions.checkNotNullFromProvides(module.bindTagUnBind(source));
  }
}
