/*
 * Assembles the BindActivity screen. The builder takes a SearchModule and the application
 * AppComponent, and BindComponentImpl wires the module's providers on top of the RetailApi and
 * DAOs read from that AppComponent. inject gives the activity a newly built BindPresenter plus two
 * adapters. The model, view and adapters are memoized per component, while each inject call
 * creates a new presenter. The activity and its presenter receive the same TagBindAdapter
 * instance.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ProvideAutoCompleteAdapterFactory;
import app.inject.ProvideDetailFactory;
import app.inject.ProvideListDataFactory;
import app.inject.ProvideTagBindAdapterFactory;
import app.inject.SearchModule;
import app.presenter.DetailSource;
import app.presenter.DetailSourceFactory;
import com.norbenix.retail31.mvp.presenter.BindPresenter;
import com.norbenix.retail31.ui.activity.BindActivity;
import com.norbenix.retail31.ui.activity.BindActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;
import contract.BindModel;
import contract.TagBindView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.BindPresenterFactory;
import presenter.injection.BindPresenterMembersInjector;

public final class BindComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public SearchModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder searchModule(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both module and appComponent are mandatory; if either is missing, build throws
     * IllegalStateException, and neither has a default.
     */
    public BindInjector build() {
      Preconditions.checkBuilderRequirement(module, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindComponentImpl(module, appComponent);
    }
  }

  public static final class BindComponentImpl implements BindInjector {
    /**
     * Kept because injectBindPresenter reads the two DAOs from it each time a presenter is
     * created, long after initialize.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<DetailSource> detailSourceProvider;

    public Provider<BindModel> bindModelProvider;

    public Provider<TagBindView> tagBindViewProvider;

    public Provider<TagBindAdapter> tagBindAdapterProvider;

    public Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

    public BindComponentImpl(SearchModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Each call constructs a new presenter from the memoized model and view and then injects its
     * fields, so two calls give two presenters sharing one model and view.
     */
    public final BindPresenter createPresenter() {
      return injectBindPresenter(
          BindPresenterFactory.createBindPresenter(bindModelProvider.get(), tagBindViewProvider.get()));
    }

    /**
     * Runs once from the constructor; the providers must be assigned in this order because each
     * factory takes the provider fields set above it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SearchModule module, final AppComponent appComponent) {
      // Forwards to appComponent on every get, so this component keeps no RetailApi of its own.
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Not wrapped in DoubleCheck; its only consumer here is the memoized bindModelProvider.
      this.detailSourceProvider =
          DetailSourceFactory.create(retailApiProvider);
      this.bindModelProvider = DoubleCheck.provider(ProvideDetailFactory.create(module, detailSourceProvider));
      this.tagBindViewProvider = DoubleCheck.provider(ProvideListDataFactory.create(module));
      // Both adapters are built from the same memoized TagBindView, so they share one view.
      this.tagBindAdapterProvider = DoubleCheck.provider(ProvideTagBindAdapterFactory.create(module, tagBindViewProvider));
      this.autoCompleteAdapterProvider = DoubleCheck.provider(ProvideAutoCompleteAdapterFactory.create(module, tagBindViewProvider));
    }

    @Override
    public void inject(BindActivity activity) {
      injectBindActivity(activity);
    }

    public final BindActivity injectBindActivity(BindActivity instance) {
      // The presenter is built and injected first, and that step already pulls
      // tagBindAdapterProvider, so the adapter injected into the activity next is that same
      // instance.
      BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
      BindActivity_MembersInjector.injectTagBindAdapter(instance, tagBindAdapterProvider.get());
      BindActivity_MembersInjector.injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
      return instance;
    }

    public final BindPresenter injectBindPresenter(BindPresenter instance) {
      // If the AppComponent returns a null DAO, checkNotNullFromComponent throws
      // NullPointerException here instead of leaving the presenter without it.
      BindPresenterMembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      BindPresenterMembersInjector.injectGoodsInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.goodsInfoDao()));
      BindPresenterMembersInjector.injectTagBindAdapter(instance, tagBindAdapterProvider.get());
      return instance;
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Asks the parent again on every get; any caching is left to the AppComponent, and a null
        // result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }
  }
}
