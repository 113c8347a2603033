/*
 * Fills a HolidayTemplatePresenter's adapter field after construction: injectMembers asks the
 * provider for a ThemeAdapter and passes it to the static injectAdapter, which assigns the field.
 */
package app.presenter.injector;

import app.ui2.ThemeAdapter;
import com.norbenix.retail32.mvp.presenter.HolidayTemplatePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HolidayTemplatePresenterInjector implements MembersInjector<HolidayTemplatePresenter> {
  private final Provider<ThemeAdapter> adapterProvider;

  public HolidayTemplatePresenterInjector(Provider<ThemeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(HolidayTemplatePresenter instance) {
    // The provider is asked anew on every injection, so each presenter gets whatever instance the
    // provider returns at that call.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectAdapter(HolidayTemplatePresenter instance, ThemeAdapter themeAdapter) {
    instance.adapter = themeAdapter;
  }
}
