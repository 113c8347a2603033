/*
 * Wires the LCDESL fragment's dependencies from a ListModule and an AppComponent. RetailApi and
 * RetailRepository are both read from the app component and feed a PlayerPresenter provider.
 * ItemFactory combines that provider with the module to give the ThemePlayerModel; ModelFactory
 * gives the PlayerPlanView and ServiceFactory gives the ThemeAdapter. inject() builds an
 * LCDESLPresenter from model and view, gives it the adapter, then sets presenter and adapter on
 * the fragment.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.ItemFactory;
import app.di.modules.ListModule;
import app.di.modules.ModelFactory;
import app.di.modules.ServiceFactory;
import app.di2.AppComponent;
import app.api2.RetailRepository;
import app.presenter2.PlayerPresenter;
import app.presenter2.PlayerPresenterFactory;
import app.ui2.ThemeAdapter;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.LCDESLPresenter;
import com.norbenix.retail32.ui.fragment.LCDESLFragment;
import com.norbenix.retail32.ui.fragment.LCDESLFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import mvp.contract.tft.PlayerPlanView;
import mvp.contract.tft.ThemePlayerModel;
import presenter.injection.LCDESLPresenterFactory;
import presenter.injection.LCDESLPresenterMembersInjector;

public final class LCDESLFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on null; a second call to a setter overwrites the first
   * value.
   */
  public static final class Builder {
    public ListModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(ListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both the module and the app component have been set.
     */
    public LCDESLFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, ListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LCDESLFragmentComponentImpl(module, appComponent);
    }
  }

  public static final class LCDESLFragmentComponentImpl implements LCDESLFragmentInjector {
    public Provider<RetailApi> repositoryProvider;

    public Provider<RetailRepository> serviceProvider;

    public Provider<PlayerPresenter> presenterProvider;

    public Provider<ThemePlayerModel> interactorProvider;

    public Provider<PlayerPlanView> helperProvider;

    public Provider<ThemeAdapter> adapterProvider;

    public LCDESLFragmentComponentImpl(ListModule module, AppComponent appComponentParam) {
      initialize(module, appComponentParam);
    }

    /**
     * The factory is asked for a presenter on each call. The model and view arguments are cached,
     * so repeated injections through one component share them.
     */
    public final LCDESLPresenter buildPresenter() {
      return injectPresenter(LCDESLPresenterFactory.createLCDESLPresenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * Each provider is built from fields assigned above it, for example presenterProvider from
     * repositoryProvider and serviceProvider. Reordering these lines would pass null to a factory.
     */
    public final void initialize(final ListModule module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      this.serviceProvider = new ServiceProvider(appComponentParam);
      // Left unwrapped, so any reuse of the PlayerPresenter is up to that factory.
      this.presenterProvider = PlayerPresenterFactory.create(repositoryProvider, serviceProvider);
      // DoubleCheck caches the first ThemePlayerModel, so the underlying factory runs at most once
      // per component.
      this.interactorProvider = DoubleCheck.provider(ItemFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(ModelFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(ServiceFactory.create(module));
    }

    @Override
    public void inject(LCDESLFragment lcdeslFragment) {
      injectFragment(lcdeslFragment);
    }

    /**
     * The presenter is injected first. Both it and the fragment get adapterProvider.get(), which
     * is memoized, so they hold the same ThemeAdapter.
     */
    public final LCDESLFragment injectFragment(LCDESLFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, buildPresenter());
      LCDESLFragment_MembersInjector.injectThemeAdapter(instance, adapterProvider.get());
      return instance;
    }

    public final LCDESLPresenter injectPresenter(LCDESLPresenter instance) {
      LCDESLPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Goes to the app component on every call; a null retailApi() throws NullPointerException.
       */
      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }

    public static final class ServiceProvider implements Provider<RetailRepository> {
      public final AppComponent appComponent;

      public ServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Same pattern for the repository: read afresh on each get(); a null result throws
       * NullPointerException.
       */
      @Override
      public RetailRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailRepository());
      }
    }
  }
}
