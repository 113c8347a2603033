/*
 * Wires the player plan fragment's dependencies from a StatusHolder and an AppComponent. RetailApi
 * and RetailRepository from the app component feed an AreaPresenter provider. StatusAdapterFactory
 * combines that provider with the module into the cached PlayerPlanModel, and StatusFactory gives
 * the cached PlayerPlanPushView. inject() builds a PlayerPlanPresenter from these, sets its
 * preferences straight from the app component, and gives the presenter to the fragment. There is
 * no adapter in this wiring.
 */
package app.di;

import app.api.RetailApi;
import app.api2.RetailRepository;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.StatusAdapterFactory;
import app.di.modules.StatusFactory;
import app.di.modules.StatusHolder;
import app.di2.AppComponent;
import app.presenter2.AreaPresenter;
import app.presenter2.AreaPresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.PlayerPlanPresenter;
import com.norbenix.retail32.ui.fragment.PlayerPlanFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import mvp.contract.tft.PlayerPlanModel;
import mvp.contract.tft.PlayerPlanPushView;
import app.presenter2.PlayerPlanPresenterFactory;
import presenter.injection.PlayerPlanPresenterMembersInjector;

public final class PlayerPlanFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException for null; build() throws IllegalStateException for any
   * value not set.
   */
  public static final class Builder {
    public StatusHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(StatusHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlayerPlanFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, StatusHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlayerPlanFragmentComponentImpl(module, appComponent);
    }
  }

  public static final class PlayerPlanFragmentComponentImpl implements PlayerPlanFragmentInjector {
    /**
     * Stored because injectPresenter reads preferences() from it directly on each injection rather
     * than through a provider.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> repositoryProvider;

    public Provider<RetailRepository> serviceProvider;

    public Provider<AreaPresenter> presenterProvider;

    public Provider<PlayerPlanModel> interactorProvider;

    public Provider<PlayerPlanPushView> helperProvider;

    public PlayerPlanFragmentComponentImpl(StatusHolder module, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(module, appComponentParam);

    }

    /**
     * Each call yields a fresh presenter from the factory, built over the memoized model and view.
     */
    public final PlayerPlanPresenter buildPresenter() {
      return injectPresenter(PlayerPlanPresenterFactory.createPlayerPlanPresenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * presenterProvider is built from the two providers assigned just before it, and
     * interactorProvider from presenterProvider. The lines must stay in this order.
     */
    public final void initialize(final StatusHolder module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      this.serviceProvider = new ServiceProvider(appComponentParam);
      // Not wrapped in DoubleCheck, so any sharing of the AreaPresenter depends on that factory.
      this.presenterProvider = AreaPresenterFactory.create(repositoryProvider, serviceProvider);
      this.interactorProvider = DoubleCheck.provider(StatusAdapterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(StatusFactory.create(module));
    }

    @Override
    public void inject(PlayerPlanFragment playerPlanFragment) {
      injectFragment(playerPlanFragment);
    }

    /**
     * Only the presenter is injected here; the fragment receives nothing else from this component.
     */
    public final PlayerPlanFragment injectFragment(PlayerPlanFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, buildPresenter());
      return instance;
    }

    public final PlayerPlanPresenter injectPresenter(PlayerPlanPresenter instance) {
      // Preferences are fetched afresh for each presenter; a null from preferences() throws
      // NullPointerException.
      PlayerPlanPresenterMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Calls retailApi() on each get(); a null result throws NullPointerException.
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
       * Calls retailRepository() on each get(); a null result throws NullPointerException.
       */
      @Override
      public RetailRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailRepository());
      }
    }
  }
}
