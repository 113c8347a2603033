/*
 * Wires the main activity's dependencies from a NodeHolder and an AppComponent. RetailApi from the
 * app component feeds a ShopPresenter provider. NodeAdapterFactory combines that provider with the
 * module into the cached ShopModel, while NodeFactory gives the cached ShopView. inject() builds a
 * Main2Presenter from those two, fills its local repository and preferences, then sets the
 * presenter and a RetailApi on the activity. Those last three values are read straight from the
 * app component on each injection.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di.modules.NodeAdapterFactory;
import app.di.modules.NodeFactory;
import app.di.modules.NodeHolder;
import app.di2.AppComponent;
import app.presenter2.ShopPresenter;
import app.presenter2.ShopPresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.Main2Presenter;
import com.norbenix.retail32.ui.activity.MainActivity;
import com.norbenix.retail32.ui.activity.MainActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import mvp.contract.tft.ShopModel;
import mvp.contract.tft.ShopView;
import presenter.injection.Main2PresenterFactory;
import presenter.injection.Main2PresenterMembersInjector;

public final class MainActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on null; build() throws IllegalStateException if either
   * value was never set.
   */
  public static final class Builder {
    public NodeHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(NodeHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, NodeHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainActivityComponentImpl(module, appComponent);
    }
  }

  public static final class MainActivityComponentImpl implements MainActivityInjector {
    /**
     * Kept as a field because injectPresenter and injectActivity query the app component directly
     * instead of going through a provider.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> repositoryProvider;

    public Provider<ShopPresenter> presenterProvider;

    public Provider<ShopModel> interactorProvider;

    public Provider<ShopView> helperProvider;

    public MainActivityComponentImpl(NodeHolder module, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(module, appComponentParam);

    }

    /**
     * Each call makes a new presenter, but the model and view are memoized, so repeated calls on
     * one component pass the same pair.
     */
    public final Main2Presenter buildPresenter() {
      return injectPresenter(Main2PresenterFactory.createMain2Presenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * Each line uses a provider assigned above it, so the order cannot change without handing a
     * null field to a factory.
     */
    public final void initialize(final NodeHolder module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      // Not wrapped in DoubleCheck; whether the ShopPresenter is reused depends on that factory.
      this.presenterProvider = ShopPresenterFactory.create(repositoryProvider);
      this.interactorProvider = DoubleCheck.provider(NodeAdapterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(NodeFactory.create(module));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectActivity(mainActivity);
    }

    /**
     * A null from localRepository() or preferences() throws NullPointerException before the
     * presenter is returned.
     */
    public final Main2Presenter injectPresenter(Main2Presenter instance) {
      Main2PresenterMembersInjector.injectLocalRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.localRepository()));
      Main2PresenterMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    public final MainActivity injectActivity(MainActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
      // Fetched from the app component again here rather than through repositoryProvider, so no
      // cached value is involved.
      MainActivity_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appComponent.retailApi()));
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Reads retailApi() on every get() with no caching; a null result throws
       * NullPointerException.
       */
      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }
  }
}
