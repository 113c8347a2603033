/*
 * Wires a QueryADVActivity from a QueryModule and an AppComponent. The Builder requires both, and
 * build() passes them to QueryADVComponentImpl, whose initialize() links the AppComponent's
 * RetailApi to an AdvPresenter source and then to the cached AdvPageModel. The module also
 * supplies a cached QueryADVView and QueryADVAdapter. On inject(), a QueryADVPresenter is created
 * from the model and view, receives the adapter by field injection, and is then set on the
 * activity together with that same adapter.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.CounterFactory;
import app.inject.QueryAdapterFactory;
import app.inject.QueryModule;
import app.inject.ViewModelFactory;
import app.presenter.AdvPresenter;
import app.presenter.AdvPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;
import com.norbenix.retail31.ui.activity.QueryADVActivity;
import com.norbenix.retail31.ui.activity.QueryADVActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;
import contract.AdvPageModel;
import contract.QueryADVView;
import presenter.injection.QueryADVPresenterFactory;
import presenter.injection.QueryADVPresenterMembersInjector;

public final class QueryADVComponent {
    
    public static QueryADVComponent.Builder builder() {
        return new QueryADVComponent.Builder();
    }
    
    public static final class Builder {
        public QueryModule queryADVModule;
        public AppComponent appComponent;
        public Builder() {
        }
        public QueryADVComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        public QueryADVComponent.Builder queryModule(QueryModule queryADVModule) {
            this.queryADVModule = Preconditions.checkNotNull(queryADVModule);
            return this;
        }
        public QueryADVInjector build() {
            // If a setter was skipped, checkBuilderRequirement throws IllegalStateException for
            // that type; setters already reject null with NullPointerException.
            Preconditions.checkBuilderRequirement(queryADVModule, QueryModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QueryADVComponent.QueryADVComponentImpl(queryADVModule, appComponent);
        }
    }
    public static final class QueryADVComponentImpl implements QueryADVInjector {
        public Provider<AdvPresenter> advPresenterProvider;
        public Provider<RetailApi> retailApiProvider;
        public Provider<AdvPageModel> advPageModelProvider;
        public Provider<QueryADVView> searchViewProvider;
        public Provider<QueryADVAdapter> queryADVAdapterProvider;
        public QueryADVComponentImpl(QueryModule queryADVModuleParam,
                                      AppComponent appComponentParam) {
            initialize(queryADVModuleParam, appComponentParam);
        }
        public final void initialize(final QueryModule queryADVModuleParam,
                final AppComponent appComponentParam) {
            // The presenter source has to be assigned first, because ViewModelFactory.create on
            // the next line receives the field's value at that moment and would get null
            // otherwise.
            this.advPresenterProvider = AdvPresenterFactory.create(retailApiProvider = new AppServiceProvider(appComponentParam));
            this.advPageModelProvider = DoubleCheck.provider(ViewModelFactory.create(queryADVModuleParam, advPresenterProvider));
            this.searchViewProvider = DoubleCheck.provider(CounterFactory.create(queryADVModuleParam));
            // DoubleCheck keeps one adapter per component, and both the presenter and the activity
            // take it from here.
            this.queryADVAdapterProvider = DoubleCheck.provider(QueryAdapterFactory.create(queryADVModuleParam));
        }

        @Override
        public void inject(QueryADVActivity activity) {
            injectQueryADVActivity(activity);
        }

        public final QueryADVActivity injectQueryADVActivity(QueryADVActivity instance) {
            // queryADVPresenter() runs first and already fetches the adapter for the presenter, so
            // the next line hands the activity that same cached QueryADVAdapter.
            BaseActivityMembersInjector.injectPresenter(instance, queryADVPresenter());
            QueryADVActivity_MembersInjector.injectQueryADVAdapter(instance, queryADVAdapterProvider.get());
            return instance;
        }
        /**
         * The adapter is set only after the factory has returned the presenter, so the presenter's
         * constructor never sees it.
         */
        public final QueryADVPresenter injectQueryADVPresenter(QueryADVPresenter instance) {
            QueryADVPresenterMembersInjector.injectQueryADVAdapter(instance, queryADVAdapterProvider.get());
            return instance;
        }
        public final QueryADVPresenter queryADVPresenter() {
            return injectQueryADVPresenter(QueryADVPresenterFactory.createQueryADVPresenter(advPageModelProvider.get(), searchViewProvider.get()));
        }

        /**
         * Reads RetailApi from the AppComponent on each call with no cache; a null result raises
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
