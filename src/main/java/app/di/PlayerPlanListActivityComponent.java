/*
 * Wires the player plan list activity's dependencies from a PlayerHolder and an AppComponent.
 * RetailApi and RetailRepository from the app component feed a PlayerPlanSource provider.
 * PlayerAdapterFactory combines that provider with the module into the PlayerPlanPageModel;
 * PlayerFactory gives the StatusView and PlayerPlanListAdapterFactory gives the adapter. inject()
 * builds a PlayerPlanListPresenter from model and view, gives it the adapter, then sets presenter
 * and adapter on the activity.
 */
package app.di;

import app.api.RetailApi;
import app.api2.RetailRepository;
import app.base.mvp.BaseActivityMembersInjector;
import app.di.modules.PlayerAdapterFactory;
import app.di.modules.PlayerFactory;
import app.di.modules.PlayerHolder;
import app.di.modules.PlayerPlanListAdapterFactory;
import app.di2.AppComponent;
import app.presenter2.PlayerPlanSource;
import app.presenter2.PlayerPlanPresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.PlayerPlanListPresenter;
import com.norbenix.retail32.ui.activity.PlayerPlanListActivity;
import com.norbenix.retail32.ui.activity.PlayerPlanListActivity_MembersInjector;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import mvp.contract.tft.PlayerPlanPageModel;
import mvp.contract.tft.StatusView;
import presenter.injection.PlayerPlanListPresenterFactory;
import presenter.injection.PlayerPlanListPresenterMembersInjector;

public final class PlayerPlanListActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException for null and overwrite any earlier value.
   */
  public static final class Builder {
    public PlayerHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(PlayerHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never supplied.
     */
    public PlayerPlanListActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PlayerHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlayerPlanListActivityComponentImpl(module, appComponent);
    }
  }

  public static final class PlayerPlanListActivityComponentImpl implements PlayerPlanListActivityInjector {
    public Provider<RetailApi> repositoryProvider;

    public Provider<RetailRepository> serviceProvider;

    /**
     * Filled from PlayerPlanPresenterFactory, whose create returns a provider of PlayerPlanSource.
     */
    public Provider<PlayerPlanSource> presenterProvider;

    public Provider<PlayerPlanPageModel> interactorProvider;

    public Provider<StatusView> helperProvider;

    public Provider<PlayerPlanListAdapter> adapterProvider;

    public PlayerPlanListActivityComponentImpl(PlayerHolder module, AppComponent appComponentParam) {
      initialize(module, appComponentParam);
    }

    /**
     * A new presenter per call, built over the model and view that the memoized providers keep for
     * the life of this component.
     */
    public final PlayerPlanListPresenter buildPresenter() {
      return injectPresenter(PlayerPlanListPresenterFactory.createPlayerPlanListPresenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * Each provider depends on fields set above it: the source needs the repository and service
     * providers, and the model needs the source. Reordering would pass null into a factory.
     */
    public final void initialize(final PlayerHolder module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      this.serviceProvider = new ServiceProvider(appComponentParam);
      // Unwrapped, so reuse of the PlayerPlanSource depends on the factory alone.
      this.presenterProvider = PlayerPlanPresenterFactory.create(repositoryProvider, serviceProvider);
      this.interactorProvider = DoubleCheck.provider(PlayerAdapterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(PlayerFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(PlayerPlanListAdapterFactory.create(module));
    }

    @Override
    public void inject(PlayerPlanListActivity playerPlanListActivity) {
      injectActivity(playerPlanListActivity);
    }

    /**
     * buildPresenter runs first and takes the adapter; the same memoized adapter is then set on
     * the activity, so both share one instance.
     */
    public final PlayerPlanListActivity injectActivity(PlayerPlanListActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
      PlayerPlanListActivity_MembersInjector.injectPlayerPlanListAdapter(instance, adapterProvider.get());
      return instance;
    }

    public final PlayerPlanListPresenter injectPresenter(PlayerPlanListPresenter instance) {
      PlayerPlanListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Reads retailApi() anew on each call; a null result throws NullPointerException.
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
       * Reads retailRepository() anew on each call; a null result throws NullPointerException.
       */
      @Override
      public RetailRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailRepository());
      }
    }
  }
}
