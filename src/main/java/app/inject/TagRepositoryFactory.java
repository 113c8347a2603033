package app.inject;

import contract.ApModel;
import app.presenter.TagUnBindSource;

/**
 * Exposes a TagUnBindSource as ApModel through TagUnBindModule4.
 */
public final class TagRepositoryFactory implements ca.a_2<ApModel> {
  public final TagUnBindModule4 module;

  public final ca.a_2<TagUnBindSource> provider;

  public TagRepositoryFactory(TagUnBindModule4 module, ca.a_2<TagUnBindSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApModel get() {
    // provider.get() runs on every call, and nothing is kept.
    return provide(module, provider.get());
  }

  public static TagRepositoryFactory create(
      TagUnBindModule4 module, ca.a_2<TagUnBindSource> provider) {
    return new TagRepositoryFactory(module, provider);
  }

  /**
   * bindTagUnBind returns its argument unchanged.
   */
  public static ApModel provide(TagUnBindModule4 module, TagUnBindSource source) {
    return a9.b_2.d(module.bindTagUnBind(source));
  }
}
