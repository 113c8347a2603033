/*
 * Fills in the adapter of an already-constructed ShopTemplatePresenter. injectMembers takes one
 * adapter from the provider and passes it to the static injectAdapter, which writes the field.
 */
package app.presenter.injector;

import app.ui2.TemplatePreviewAdapter;
import com.norbenix.retail32.mvp.presenter.ShopTemplatePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopTemplatePresenterInjector implements MembersInjector<ShopTemplatePresenter> {
  private final Provider<TemplatePreviewAdapter> adapterProvider;

  public ShopTemplatePresenterInjector(Provider<TemplatePreviewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ShopTemplatePresenter instance) {
    // The provider is asked on each call, so injecting again overwrites the field.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectAdapter(ShopTemplatePresenter instance, TemplatePreviewAdapter templatePreviewAdapter) {
    instance.adapter = templatePreviewAdapter;
  }
}
