/*
 * Wires the player list fragment's dependencies from a ProfileHolder and an AppComponent.
 * RetailApi and RetailRepository from the app component feed an AdvSizePresenter provider.
 * ProfileAdapterFactory combines that provider with the module into the AdvSizeModel,
 * ProfileFactory gives the AdvDeviceView, and ProfileModelFactory gives the AdvSizeAdapter.
 * inject() builds a PlayerListPresenter from model and view, gives it the adapter, and then sets
 * presenter and adapter on the fragment.
 */
package app.di;

import app.api.RetailApi;
import app.api2.RetailRepository;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.ProfileAdapterFactory;
import app.di.modules.ProfileFactory;
import app.di.modules.ProfileHolder;
import app.di.modules.ProfileModelFactory;
import app.di2.AppComponent;
import app.presenter2.AdvSizePresenter;
import app.presenter2.AdvSizePresenterFactory;
import app.ui2.AdvSizeAdapter;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.PlayerListPresenter;
import com.norbenix.retail32.ui.fragment.PlayerListFragment;
import com.norbenix.retail32.ui.fragment.PlayerListFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import mvp.contract.tft.AdvDeviceView;
import mvp.contract.tft.AdvSizeModel;
import presenter.injection.PlayerListPresenterFactory;
import presenter.injection.PlayerListPresenterMembersInjector;

public final class PlayerListFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException for null; calling one again replaces the stored value.
   */
  public static final class Builder {
    public ProfileHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(ProfileHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component is still unset.
     */
    public PlayerListFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, ProfileHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlayerListFragmentComponentImpl(module, appComponent);
    }
  }

  public static final class PlayerListFragmentComponentImpl implements PlayerListFragmentInjector {
    public Provider<RetailApi> repositoryProvider;

    public Provider<RetailRepository> serviceProvider;

    public Provider<AdvSizePresenter> presenterProvider;

    public Provider<AdvSizeModel> interactorProvider;

    public Provider<AdvDeviceView> helperProvider;

    public Provider<AdvSizeAdapter> adapterProvider;

    public PlayerListFragmentComponentImpl(ProfileHolder module, AppComponent appComponentParam) {
      initialize(module, appComponentParam);
    }

    /**
     * The presenter factory runs on each call. Its model and view arguments come from memoized
     * providers, so they are the same objects across calls on one component.
     */
    public final PlayerListPresenter buildPresenter() {
      return injectPresenter(PlayerListPresenterFactory.createPlayerListPresenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * Order is required: presenterProvider needs repositoryProvider and serviceProvider, and
     * interactorProvider needs presenterProvider. Assigning a later line first would pass null
     * into its factory.
     */
    public final void initialize(final ProfileHolder module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      this.serviceProvider = new ServiceProvider(appComponentParam);
      // Not memoized here, so each get() may yield a different AdvSizePresenter depending on that
      // factory.
      this.presenterProvider = AdvSizePresenterFactory.create(repositoryProvider, serviceProvider);
      this.interactorProvider = DoubleCheck.provider(ProfileAdapterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(ProfileFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(ProfileModelFactory.create(module));
    }

    @Override
    public void inject(PlayerListFragment playerListFragment) {
      injectFragment(playerListFragment);
    }

    /**
     * The presenter is built and injected before the adapter is set on the fragment. Because
     * adapterProvider caches its value, presenter and fragment end up with one shared adapter.
     */
    public final PlayerListFragment injectFragment(PlayerListFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, buildPresenter());
      PlayerListFragment_MembersInjector.injectDeviceTypeAdapter(instance, adapterProvider.get());
      return instance;
    }

    public final PlayerListPresenter injectPresenter(PlayerListPresenter instance) {
      PlayerListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Queries retailApi() on every call; a null result throws NullPointerException.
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
       * Queries retailRepository() on every call; a null result throws NullPointerException.
       */
      @Override
      public RetailRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailRepository());
      }
    }
  }
}
