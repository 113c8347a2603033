/*
 * Wires a ShopTemplateFragment from a SearchModule and an AppComponent. The Builder collects both
 * inputs, and build() returns an injector whose constructor links its providers in a chain. The
 * RetailApi feeds the TemplateSelectPresenter provider, which feeds a cached data source, while
 * the cached helper and adapter come from the module alone. Each inject builds a
 * ShopTemplatePresenter from the data source and helper, gives it the adapter, then sets that
 * presenter and the same adapter on the fragment.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.AltModelFactory;
import app.di.modules.AltServiceFactory;
import app.di.modules.ListItemFactory;
import app.di.modules.SearchModule;
import app.di2.AppComponent;
import app.presenter.injector.ShopTemplatePresenterFactory;
import app.presenter.injector.ShopTemplatePresenterInjector;
import app.presenter2.TemplateSelectPresenter;
import app.presenter2.TemplateSelectPresenterFactory;
import app.ui2.TemplatePreviewAdapter;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.ShopTemplatePresenter;
import com.norbenix.retail32.ui.fragment.ShopTemplateFragment;
import com.norbenix.retail32.ui.fragment.ShopTemplateFragment_MembersInjector;
import mvp.contract.tft.AreaTemplateModel;
import mvp.contract.tft.ThemeAreaView;

public final class ShopTemplateComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public SearchModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required: if either setter was never called, the requirement check throws
     * IllegalStateException before any provider exists.
     */
    public ShopTemplateFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopTemplateComponentImpl(module, appComponent);
    }
  }

  /**
   * The DoubleCheck-wrapped providers cache their first value per injector instance, so every
   * fragment injected through one instance shares the same data source, helper and adapter.
   */
  public static final class ShopTemplateComponentImpl implements ShopTemplateFragmentInjector {

    public Provider<RetailApi> repositoryProvider;

    public Provider<TemplateSelectPresenter> presenterProvider;

    public Provider<AreaTemplateModel> dataSourceProvider;

    public Provider<ThemeAreaView> helperProvider;

    public Provider<TemplatePreviewAdapter> adapterProvider;

    public ShopTemplateComponentImpl(SearchModule module, AppComponent appComponent) {

      initialize(module, appComponent);
    }

    /**
     * Each factory captures the provider field as it stands at the call, so repositoryProvider
     * must be assigned before presenterProvider, and presenterProvider before dataSourceProvider.
     * DoubleCheck defers each wrapped factory until its first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SearchModule module, final AppComponent appComponent) {
      this.repositoryProvider =
          new app.di.ShopTemplateComponent.ShopTemplateComponentImpl.AppRepoProvider(appComponent);
      this.presenterProvider = TemplateSelectPresenterFactory.create(repositoryProvider);
      this.dataSourceProvider =
          DoubleCheck.provider(ListItemFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(AltModelFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(AltServiceFactory.create(module));
    }

    @Override
    public void inject(ShopTemplateFragment fragment) {
      injectShopTemplateFragment(fragment);
    }

    /**
     * Presenter and fragment both call adapterProvider.get(), which returns the one cached
     * TemplatePreviewAdapter, so they hold the same adapter.
     */
    public final ShopTemplateFragment injectShopTemplateFragment(ShopTemplateFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, getShopTemplatePresenter());
      ShopTemplateFragment_MembersInjector.injectTemplateAdapter(instance, adapterProvider.get());
      return instance;
    }

    public final ShopTemplatePresenter getShopTemplatePresenter() {
      return injectShopTemplatePresenter(ShopTemplatePresenterFactory.newInstance(dataSourceProvider
              .get(), helperProvider.get()));
    }

    public final ShopTemplatePresenter injectShopTemplatePresenter(
        ShopTemplatePresenter instance) {
      ShopTemplatePresenterInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * Asks the AppComponent on every get(), with no caching here, and throws NullPointerException
     * if it returns null.
     */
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
