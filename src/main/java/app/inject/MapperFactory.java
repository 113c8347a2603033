/*
 * Produces a TemplateDocModel by taking a TagTemplatePresenter from the provider and passing it to
 * AutoCompleteModule.bind, checking for null again on each get(). DataSourceFactory and
 * AutoCompleteAdapterFactory use the same module type.
 */
package app.inject;

import contract.TemplateDocModel;
import app.presenter.TagTemplatePresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperFactory implements Provider<TemplateDocModel> {
  public final AutoCompleteModule module;

  public final Provider<TagTemplatePresenter> provider;

  public MapperFactory(
      AutoCompleteModule module, Provider<TagTemplatePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TemplateDocModel get() {
    return provide(module, provider.get());
  }

  public static MapperFactory create(
      AutoCompleteModule module, Provider<TagTemplatePresenter> provider) {
    return new MapperFactory(module, provider);
  }

  public static TemplateDocModel provide(
      AutoCompleteModule module, TagTemplatePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.bind(presenter));
  }
}
