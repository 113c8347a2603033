/*
 * Wires a TFTConfigActivity from a SettingsHolder module and an AppComponent. The Builder collects
 * both, and build() returns an injector that links the RetailApi to an AgentPresenter provider,
 * then to a cached helper. A cached adapter comes from the module alone. Each inject constructs a
 * TFTConfig2Presenter directly from those two cached values and sets it on the activity, with no
 * further members set on the presenter.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di.modules.SettingsAdapterFactory;
import app.di.modules.SettingsFactory;
import app.di.modules.SettingsHolder;
import app.di2.AppComponent;
import app.presenter2.AgentPresenter;
import app.presenter2.AgentPresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.TFTConfig2Presenter;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;
import mvp.contract.tft.AgentDevModel;
import mvp.contract.tft.TftApiConfigView;

public final class TFTConfigComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public SettingsHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(SettingsHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set beforehand.
     */
    public TFTConfigActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, SettingsHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TFTConfigComponentImpl(module, appComponent);
    }
  }

  public static final class TFTConfigComponentImpl implements TFTConfigActivityInjector {

    public Provider<RetailApi> repositoryProvider;

    public Provider<AgentPresenter> presenterProvider;

    public Provider<AgentDevModel> helperProvider;

    public Provider<TftApiConfigView> adapterProvider;

    public TFTConfigComponentImpl(SettingsHolder module, AppComponent appComponent) {

      initialize(module, appComponent);
    }

    /**
     * repositoryProvider must be assigned before AgentPresenterFactory.create captures it, and
     * presenterProvider before SettingsAdapterFactory.create. The RetailApi is reached only
     * through helperProvider, on its first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SettingsHolder module, final AppComponent appComponent) {
      this.repositoryProvider =
          new app.di.TFTConfigComponent.TFTConfigComponentImpl.AppRepoProvider(appComponent);
      this.presenterProvider = AgentPresenterFactory.create(repositoryProvider);
      this.helperProvider =
          DoubleCheck.provider(SettingsAdapterFactory.create(module, presenterProvider));
      this.adapterProvider = DoubleCheck.provider(SettingsFactory.create(module));
    }

    @Override
    public void inject(TFTConfigActivity activity) {
      injectTFTConfigActivity(activity);
    }

    public final TFTConfigActivity injectTFTConfigActivity(TFTConfigActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, getTFTConfig2Presenter());
      return instance;
    }

    /**
     * Calls the constructor directly rather than a factory. Both arguments are DoubleCheck-cached,
     * so repeated injects through one instance pass the same helper and adapter to each new
     * presenter.
     */
    public final TFTConfig2Presenter getTFTConfig2Presenter() {
      return new TFTConfig2Presenter(helperProvider.get(), adapterProvider.get());
    }

    /**
     * Reads the RetailApi from the AppComponent on each get() and throws NullPointerException if
     * the component returns null.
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
