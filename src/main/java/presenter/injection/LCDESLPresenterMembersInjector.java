/*
 * Fills the ThemeAdapter field of an LCDESLPresenter after construction, drawing one adapter from
 * the provider per injectMembers call.
 */
package presenter.injection;

import app.ui2.ThemeAdapter;
import com.norbenix.retail32.mvp.presenter.LCDESLPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LCDESLPresenterMembersInjector implements MembersInjector<LCDESLPresenter> {
  private final Provider<ThemeAdapter> adapterProvider;

  public LCDESLPresenterMembersInjector(Provider<ThemeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(LCDESLPresenter instance) {
    // get() runs on every injection, so whether presenters share an adapter depends on how the
    // provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectAdapter(LCDESLPresenter instance, ThemeAdapter themeAdapter) {
    instance.adapter = themeAdapter;
  }
}
