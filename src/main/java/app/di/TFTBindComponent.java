/*
 * Wires a TFTBindActivity from a ZoneHolder module and an AppComponent. The Builder collects both,
 * and build() returns an injector whose providers form a chain. The RetailApi and RetailRepository
 * feed the TemplateBindPresenter provider, which feeds the cached viewProvider, while
 * adapterProvider is cached and built from the module alone. Each inject builds a
 * TFTBind2Presenter from the two cached values, sets the cache and Gson from the AppComponent on
 * it, then sets it on the activity.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.api.RetailApi;
import app.api2.RetailRepository;
import app.base.mvp.BaseActivityMembersInjector;
import app.di.modules.ZoneAdapterFactory;
import app.di.modules.ZoneFactory;
import app.di.modules.ZoneHolder;
import app.di2.AppComponent;
import app.presenter.injector.TFTBind2PresenterFactory;
import app.presenter.injector.TFTBind2PresenterInjector;
import app.presenter2.TemplateBindPresenter;
import app.presenter2.TemplateBindPresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.TFTBind2Presenter;
import com.norbenix.retail32.ui.activity.TFTBindActivity;
import mvp.contract.tft.TftBindModel;
import mvp.contract.tft.TftBindView;

public final class TFTBindComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public ZoneHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(ZoneHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module or appComponent was never set; the setters already
     * reject null.
     */
    public TFTBindActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ZoneHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TFTBindComponentImpl(module, appComponent);
    }
  }

  public static final class TFTBindComponentImpl implements TFTBindActivityInjector {

    public Provider<RetailApi> repositoryProvider;

    public Provider<RetailRepository> dependencyProvider;

    public Provider<TemplateBindPresenter> presenterProvider;

    public Provider<TftBindModel> viewProvider;

    public Provider<TftBindView> adapterProvider;

    /**
     * Kept beyond initialize because injectTFTBind2Presenter reads the cache and Gson from it on
     * every inject.
     */
    public final AppComponent appComponent;

    public TFTBindComponentImpl(ZoneHolder module, AppComponent appComponent) {
      this.appComponent = appComponent;

      initialize(module, appComponent);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ZoneHolder module, final AppComponent appComponent) {
      this.repositoryProvider =
          new app.di.TFTBindComponent.TFTBindComponentImpl.AppRepoProvider(appComponent);
      this.dependencyProvider =
          new app.di.TFTBindComponent.TFTBindComponentImpl.DependenciesProvider(appComponent);
      this.presenterProvider =
          TemplateBindPresenterFactory.create(repositoryProvider, dependencyProvider);
      this.viewProvider = DoubleCheck.provider(ZoneAdapterFactory.create(module, presenterProvider));
      this.adapterProvider = DoubleCheck.provider(ZoneFactory.create(module));
    }

    @Override
    public void inject(TFTBindActivity activity) {
      injectTFTBindActivity(activity);
    }

    public final TFTBindActivity injectTFTBindActivity(TFTBindActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, getTFTBind2Presenter());
      return instance;
    }

    /**
     * The first call resolves viewProvider, pulling a TemplateBindPresenter and through it both
     * app-level dependencies. Later calls reuse both cached values.
     */
    public final TFTBind2Presenter getTFTBind2Presenter() {
      return injectTFTBind2Presenter(TFTBind2PresenterFactory.newInstance(viewProvider.get(), adapterProvider
              .get()));
    }

    /**
     * The cache and Gson are fetched from the AppComponent on each call, not held here. A null
     * from either getter throws NullPointerException before the presenter reaches the activity.
     */
    public final TFTBind2Presenter injectTFTBind2Presenter(TFTBind2Presenter instance) {
      TFTBind2PresenterInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(appComponent.getCache()));
      TFTBind2PresenterInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
      return instance;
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

    public static final class DependenciesProvider implements Provider<RetailRepository> {

      public final AppComponent appComponent;

      public DependenciesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetailRepository());
      }
    }
  }
}
