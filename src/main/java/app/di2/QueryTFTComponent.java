/*
 * Wires a QueryTFTActivity from a TftModule and an AppComponent. build() requires both and creates
 * QueryTFTComponentImpl. Its initialize() passes RetailApi into a TftPresenter provider, then into
 * the cached TftModel; the module alone provides a cached TagView and QueryTFTAdapter. inject()
 * builds a QueryTFTPresenter from model and view, field-injects the adapter into it, and sets
 * presenter and adapter on the activity.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ProvideTftAdapterFactory;
import app.inject.ProvideTftListenerFactory;
import app.inject.ProvideTftViewFactory;
import app.inject.TftModule;
import app.presenter.TftPresenter;
import app.presenter.TftPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;
import com.norbenix.retail31.ui.activity.QueryTFTActivity;
import com.norbenix.retail31.ui.activity.QueryTFTActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;
import contract.TagView;
import contract.TftModel;
import presenter.injection.QueryTFTPresenterFactory;
import presenter.injection.QueryTFTPresenterMembersInjector;

public final class QueryTFTComponent {
  public static QueryTFTComponent.Builder builder() {
    return new QueryTFTComponent.Builder();
  }

  public static final class Builder {
    public TftModule queryTFTModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public QueryTFTComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QueryTFTComponent.Builder module(TftModule queryTFTModule) {
      this.queryTFTModule = Preconditions.checkNotNull(queryTFTModule);
      return this;
    }

    public QueryTFTInjector build() {
      // checkBuilderRequirement throws IllegalStateException if module() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(queryTFTModule, TftModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QueryTFTComponentImpl(queryTFTModule, appComponent);
    }
  }

  public static final class QueryTFTComponentImpl implements QueryTFTInjector {
    public Provider<TftPresenter> tftPresenterProvider;

    public Provider<RetailApi> retailApiProvider;

    public Provider<TftModel> tftModelProvider;

    public Provider<TagView> tagViewProvider;

    public Provider<QueryTFTAdapter> queryTFTAdapterProvider;

    public QueryTFTComponentImpl(TftModule queryTFTModuleParam, AppComponent appComponentParam) {
      initialize(queryTFTModuleParam, appComponentParam);
    }

    public final void initialize(final TftModule queryTFTModuleParam,
        final AppComponent appComponentParam) {
      // Must precede the next line, since ProvideTftListenerFactory.create receives
      // tftPresenterProvider's current value and would otherwise get null.
      this.tftPresenterProvider = TftPresenterFactory.create(retailApiProvider = new AppServiceProvider(appComponentParam));
      this.tftModelProvider = DoubleCheck.provider(ProvideTftListenerFactory.create(queryTFTModuleParam, tftPresenterProvider));
      this.tagViewProvider = DoubleCheck.provider(ProvideTftViewFactory.create(queryTFTModuleParam));
      // Cached once per component, so the presenter and the activity get the same adapter
      // instance.
      this.queryTFTAdapterProvider = DoubleCheck.provider(ProvideTftAdapterFactory.create(queryTFTModuleParam));
    }

    @Override
    public void inject(QueryTFTActivity activity) {
      injectQueryTFTActivity(activity);
    }

    public final QueryTFTActivity injectQueryTFTActivity(QueryTFTActivity instance) {
      // The presenter is built before the activity's adapter is set; both calls read the same
      // cached QueryTFTAdapter.
      BaseActivityMembersInjector.injectPresenter(instance, queryTFTPresenter());
      QueryTFTActivity_MembersInjector.injectQueryTFTAdapter(instance, queryTFTAdapterProvider.get());
      return instance;
    }

    /**
     * The adapter arrives only after construction, so the presenter's constructor cannot rely on
     * it.
     */
    public final QueryTFTPresenter injectQueryTFTPresenter(QueryTFTPresenter instance) {
      QueryTFTPresenterMembersInjector.injectQueryTFTAdapter(instance, queryTFTAdapterProvider.get());
      return instance;
    }

    public final QueryTFTPresenter queryTFTPresenter() {
      return injectQueryTFTPresenter(QueryTFTPresenterFactory.createQueryTFTPresenter(tftModelProvider.get(), tagViewProvider.get()));
    }

    /**
     * Looks up RetailApi from the AppComponent on every get() without caching; a null value throws
     * NullPointerException.
     */
    public static final class AppServiceProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public AppServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }
  }
}
