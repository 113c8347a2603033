/*
 * Wires a ThemeFragment from a TrackHolder module and an AppComponent. The Builder collects both,
 * and build() returns an injector whose providers form a chain. The RetailApi feeds the
 * ThemePresenter provider, which feeds a cached data source, while the helper and ThemeAdapter are
 * cached and built from the module alone. Each inject builds a HolidayTemplatePresenter from the
 * data source and helper, gives it the adapter, then sets presenter and adapter on the fragment.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.TrackAdapterFactory;
import app.di.modules.TrackFactory;
import app.di.modules.TrackHolder;
import app.di.modules.TrackModelFactory;
import app.di2.AppComponent;
import app.presenter.injector.HolidayTemplatePresenterFactory;
import app.presenter.injector.HolidayTemplatePresenterInjector;
import app.presenter2.ThemePresenter;
import app.presenter2.ThemePresenterFactory;
import app.ui2.ThemeAdapter;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.HolidayTemplatePresenter;
import com.norbenix.retail32.ui.fragment.ThemeFragment;
import com.norbenix.retail32.ui.fragment.ThemeFragment_MembersInjector;
import mvp.contract.tft.KeywordView;
import mvp.contract.tft.ThemePageModel;

public final class ThemeComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public TrackHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(TrackHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set.
     */
    public ThemeFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, TrackHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ThemeComponentImpl(module, appComponent);
    }
  }

  /**
   * DoubleCheck caching is per instance, so fragments injected through one instance share the same
   * data source, helper and ThemeAdapter.
   */
  public static final class ThemeComponentImpl implements ThemeFragmentInjector {

    public Provider<RetailApi> repositoryProvider;

    public Provider<ThemePresenter> presenterProvider;

    public Provider<ThemePageModel> dataSourceProvider;

    public Provider<KeywordView> helperProvider;

    public Provider<ThemeAdapter> adapterProvider;

    public ThemeComponentImpl(TrackHolder module, AppComponent appComponent) {

      initialize(module, appComponent);
    }

    /**
     * repositoryProvider precedes presenterProvider, and presenterProvider precedes
     * dataSourceProvider, because each factory captures the field as currently assigned.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final TrackHolder module, final AppComponent appComponent) {
      this.repositoryProvider =
          new app.di.ThemeComponent.ThemeComponentImpl.AppRepoProvider(appComponent);
      this.presenterProvider = ThemePresenterFactory.create(repositoryProvider);
      this.dataSourceProvider =
          DoubleCheck.provider(TrackAdapterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(TrackFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(TrackModelFactory.create(module));
    }

    @Override
    public void inject(ThemeFragment fragment) {
      injectThemeFragment(fragment);
    }

    public final HolidayTemplatePresenter injectHolidayTemplatePresenter(
        HolidayTemplatePresenter instance) {
      HolidayTemplatePresenterInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * The fragment's presenter field receives a HolidayTemplatePresenter. Both setters use the one
     * cached ThemeAdapter, so presenter and fragment share it.
     */
    public final ThemeFragment injectThemeFragment(ThemeFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, getHolidayTemplatePresenter());
      ThemeFragment_MembersInjector.injectThemeAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * The first call resolves the data source and, through it, the ThemePresenter and RetailApi.
     * Later calls reuse the cached pair.
     */
    public final HolidayTemplatePresenter getHolidayTemplatePresenter() {
      return injectHolidayTemplatePresenter(HolidayTemplatePresenterFactory.newInstance(dataSourceProvider
              .get(), helperProvider.get()));
    }

    public static final class AppRepoProvider implements Provider<RetailApi> {

      public final AppComponent appComponent;

      public AppRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetailApi());
      }
    }
  }
}
