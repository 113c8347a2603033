package app.inject;

import contract.TemplateDocModel;
import app.presenter.TagTemplatePresenter;

/**
 * Exposes a TagTemplatePresenter as a TemplateDocModel through AutoCompleteModule.bind.
 */
public final class MapperFactory implements ca.a_2<TemplateDocModel> {
  public final AutoCompleteModule module;

  public final ca.a_2<TagTemplatePresenter> provider;

  public MapperFactory(
      AutoCompleteModule module, ca.a_2<TagTemplatePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TemplateDocModel get() {
    // provider.get() runs on every call, and no instance is held here.
    return provide(module, provider.get());
  }

  public static MapperFactory create(
      AutoCompleteModule module, ca.a_2<TagTemplatePresenter> provider) {
    return new MapperFactory(module, provider);
  }

  /**
   * Uses the same module binding as get(), for callers that already hold a presenter.
   */
  public static TemplateDocModel provide(
      AutoCompleteModule module, TagTemplatePresenter presenter) {
    return a9.b_2.d(module.bind(presenter));
  }
}
