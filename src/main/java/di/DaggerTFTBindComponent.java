/*
 * Wires the gen-31 TFT binding screen together. A Builder collects a SettingsModule and an
 * AppComponent, and build checks both and passes them to TFTBindComponentImpl, whose initialize
 * chains the AppComponent's repositoryManager through a TemplateAreaPresenter into the model and
 * view. Each inject call then builds a TFTBindPresenter from that model and view, sets its goods
 * DAO from the AppComponent, and hands it with the activity to
 * BaseActivityMembersInjector.injectPresenter. Call builder(), both setters in any order, build(),
 * then inject.
 */
package di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di2.AppComponent;
import app.inject.ProvideSettingsEntryFactory;
import app.inject.ProvideSettingsFactory;
import app.inject.SettingsModule;
import app.presenter.TemplateAreaPresenter;
import app.presenter.TemplateAreaPresenterFactory;
import com.norbenix.retail31.mvp.presenter.TFTBindPresenter;
import com.norbenix.retail31.ui.activity.TFTBindActivity;
import contract.TftBindModel;
import contract.TftBindView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.TFTBindPresenterFactory;
import presenter.injection.TFTBindPresenterMembersInjector;

/**
 * Builds the injector for the gen-31 TFTBindActivity (binding a TFT or ADV display) from a
 * SettingsModule and the AppComponent.
 */
public final class DaggerTFTBindComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() reads null as not set.
     */
    public SettingsModule settingsModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so build() only has
      // to catch a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Throws IllegalStateException unless both settingsModule and appComponent were set.
     */
    public TFTBindInjector build() {
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TFTBindComponentImpl(settingsModule, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter field of the gen-31 TFTBindActivity.
   */
  public interface TFTBindInjector {
    void inject(TFTBindActivity activity);
  }

  public static final class TFTBindComponentImpl implements TFTBindInjector {
    /**
     * Kept so injectTFTBindPresenter can ask it for the goods DAO on every presenter it fills.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<TemplateAreaPresenter> templateAreaPresenterProvider;

    public Provider<TftBindModel> tftBindModelProvider;

    public Provider<TftBindView> tftBindViewProvider;

    public TFTBindComponentImpl(SettingsModule settingsModule, AppComponent appComponent) {
      this.appComponent = appComponent;
      // initialize runs inside the constructor, so every provider field is set before inject can
      // be reached.
      initialize(settingsModule, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * model and the view are memoized.
     */
    public final void initialize(final SettingsModule settingsModule, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // The factory receives the api provider itself, not a RetailApi value, and this provider is
      // not wrapped in DoubleCheck, unlike the model and view below.
      this.templateAreaPresenterProvider = TemplateAreaPresenterFactory.create(retailApiProvider);
      this.tftBindModelProvider = DoubleCheck.provider(ProvideSettingsEntryFactory.create(settingsModule, templateAreaPresenterProvider));
      this.tftBindViewProvider = DoubleCheck.provider(ProvideSettingsFactory.create(settingsModule));
    }

    @Override
    public void inject(TFTBindActivity activity) {
      injectTFTBindActivity(activity);
    }

    public final TFTBindActivity injectTFTBindActivity(TFTBindActivity instance) {
      // getTFTBindPresenter runs again on every inject call, but the model and view it receives
      // are the instances DoubleCheck cached for this component, so activities injected by one
      // component share them.
      BaseActivityMembersInjector.injectPresenter(instance, getTFTBindPresenter());
      return instance;
    }

    /**
     * The goods DAO comes straight from the AppComponent; a null one throws NullPointerException
     * here.
     */
    public final TFTBindPresenter injectTFTBindPresenter(TFTBindPresenter instance) {
      TFTBindPresenterMembersInjector.injectGoodsInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.goodsInfoDao()));
      return instance;
    }

    public final TFTBindPresenter getTFTBindPresenter() {
      // The model is resolved before the view; the first call creates each through the
      // SettingsModule and later calls reuse them.
      return injectTFTBindPresenter(
          TFTBindPresenterFactory.createTFTBindPresenter(tftBindModelProvider.get(), tftBindViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // repositoryManager is read from the AppComponent on every get(), and a null result throws
        // NullPointerException here rather than when the component is built.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }
  }
}
