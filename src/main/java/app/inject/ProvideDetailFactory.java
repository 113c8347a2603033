/*
 * Produces a BindModel on each get() by fetching a DetailSource from its provider and running it
 * through SearchModule.bindSearch, with nothing stored between calls.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.BindModel;
import app.presenter.DetailSource;

public final class ProvideDetailFactory implements Provider<BindModel> {
  public final SearchModule module;

  public final Provider<DetailSource> provider;

  public ProvideDetailFactory(SearchModule module, Provider<DetailSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDetailFactory create(SearchModule module, Provider<DetailSource> provider) {
    return new ProvideDetailFactory(module, provider);
  }

  public static BindModel provideDetail(SearchModule instance, DetailSource detailSource) {
    // A null from bindSearch makes checkNotNullFromProvides throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.bindSearch(detailSource));
  }

  @Override
  public BindModel get() {
    return provideDetail(module, provider.get());
  }
}
