/*
 * Builds the injector that fills StationActivity's presenter and adapter. The Builder collects a
 * StationModule and an AppComponent, and build() hands both to StationComponentImpl. Its
 * initialize chains the providers: the RetailApi from appComponent.repositoryManager(), a page
 * presenter built on that api, then a memoized page model, view and adapter. inject sets the
 * presenter on the activity first and the adapter second. The presenter is made from the model and
 * view, and then gets the same adapter injected into it.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ProvideCacheFactory;
import app.inject.StationAdapterFactory;
import app.inject.StationModule;
import app.inject.StationRepositoryFactory;
import app.presenter.ApPagePresenter;
import app.presenter.ApPagePresenterFactory;
import com.norbenix.retail31.mvp.presenter.StationPresenter;
import com.norbenix.retail31.ui.activity.StationActivity;
import com.norbenix.retail31.ui.activity.StationActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.StationAdapter;
import contract.ApPageModel;
import contract.ApStatusView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.StationPresenterFactory;
import presenter.injection.StationPresenterMembersInjector;

/**
 * Builds the injector for StationActivity (the AP base-station list) from a StationModule and the
 * AppComponent.
 */
public final class StationComponentBuilder {
  /**
   * Each call gives a new Builder whose two fields stay null until their setters run.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public StationModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Null is refused at once with a NullPointerException. A second call replaces the earlier
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(StationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set.
     */
    public StationInjector build() {
      Preconditions.checkBuilderRequirement(module, StationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StationComponentImpl(module, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter and adapter fields of StationActivity.
   */
  public interface StationInjector {
    void inject(StationActivity activity);
  }

  /**
   * The memoized providers belong to one instance, so each build() gives its own model, view and
   * adapter.
   */
  public static final class StationComponentImpl implements StationInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<ApPagePresenter> apPagePresenterProvider;

    public Provider<ApPageModel> apPageModelProvider;

    public Provider<ApStatusView> apStatusViewProvider;

    public Provider<StationAdapter> stationAdapterProvider;

    public StationComponentImpl(StationModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * page model, the view and the adapter are memoized, so the activity and the presenter share
     * one adapter.
     */
    public final void initialize(final StationModule module, final AppComponent appComponent) {
      // This provider is not memoized, so every get() asks the AppComponent again.
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Not wrapped in DoubleCheck, but its only consumer here is the memoized page model
      // provider.
      this.apPagePresenterProvider = ApPagePresenterFactory.create(retailApiProvider);
      this.apPageModelProvider = DoubleCheck.provider(StationRepositoryFactory.create(module, apPagePresenterProvider));
      this.apStatusViewProvider = DoubleCheck.provider(ProvideCacheFactory.create(module));
      this.stationAdapterProvider = DoubleCheck.provider(StationAdapterFactory.create(module, apStatusViewProvider));
    }

    @Override
    public void inject(StationActivity activity) {
      injectStationActivity(activity);
    }

    public final StationActivity injectStationActivity(StationActivity instance) {
      // getStationPresenter pulls the memoized adapter into the presenter, so the next line sets
      // that same adapter on the activity.
      BaseActivityMembersInjector.injectPresenter(instance, getStationPresenter());
      StationActivity_MembersInjector.injectStationAdapter(instance, stationAdapterProvider.get());
      return instance;
    }

    public final StationPresenter injectStationPresenter(StationPresenter instance) {
      // The adapter is set after the constructor returns, so the presenter cannot use it inside
      // its constructor.
      StationPresenterMembersInjector.injectStationAdapter(instance, stationAdapterProvider.get());
      return instance;
    }

    /**
     * Builds a fresh presenter on each call around the shared model and view.
     */
    public final StationPresenter getStationPresenter() {
      // The model provider is called before the view provider, in argument order.
      return injectStationPresenter(
          StationPresenterFactory.createStationPresenter(apPageModelProvider.get(), apStatusViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // A null from repositoryManager() fails here with a NullPointerException instead of
        // reaching a model.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }
  }
}
