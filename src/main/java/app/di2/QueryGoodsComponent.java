/*
 * Wires a QueryGoodsActivity from a QueryGoodsModule and an AppComponent. build() requires both
 * and creates QueryGoodsComponentImpl. Its initialize() links the AppComponent's RetailApi to a
 * GoodsSource provider and then to the cached LedModel, and takes a cached QueryGoodsView and
 * QueryGoodsAdapter from the module. On inject(), a QueryGoodsPresenter is built from model and
 * view, then given a goods-info dao read straight from the AppComponent and the shared adapter.
 * The presenter is then set on the activity together with that same adapter.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.QueryGoodsAdapterFactory;
import app.inject.QueryGoodsModule;
import app.inject.QueryGoodsRepositoryFactory;
import app.inject.QueryGoodsViewFactory;
import app.presenter.GoodsSource;
import app.presenter.GoodsPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;
import contract.LedModel;
import contract.QueryGoodsView;
import presenter.injection.QueryGoodsPresenterFactory;
import presenter.injection.QueryGoodsPresenterMembersInjector;

public final class QueryGoodsComponent {
    
    public static QueryGoodsComponent.Builder builder() {
        return new QueryGoodsComponent.Builder();
    }
    
    public static final class Builder {
        public QueryGoodsModule queryGoodsModule;
        public AppComponent appComponent;
        public Builder() {
        }
        public QueryGoodsComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        public QueryGoodsComponent.Builder queryGoodsModule(QueryGoodsModule queryGoodsModule) {
            this.queryGoodsModule = Preconditions.checkNotNull(queryGoodsModule);
            return this;
        }
        public QueryGoodsInjector build() {
            // A skipped setter makes checkBuilderRequirement throw IllegalStateException naming
            // the missing type.
            Preconditions.checkBuilderRequirement(queryGoodsModule, QueryGoodsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QueryGoodsComponent.QueryGoodsComponentImpl(queryGoodsModule, appComponent);
        }
    }
    public static final class QueryGoodsComponentImpl implements QueryGoodsInjector {
        /**
         * This is kept past construction, unlike in the sibling components, because
         * injectQueryGoodsPresenter asks it for goodsInfoDao on every presenter build instead of
         * using a stored provider.
         */
        public final AppComponent appComponent;
        public Provider<GoodsSource> goodsPresenterProvider;
        public Provider<RetailApi> retailApiProvider;
        public Provider<LedModel> ledModelProvider;
        public Provider<QueryGoodsView> queryGoodsViewProvider;
        public Provider<QueryGoodsAdapter> queryGoodsAdapterProvider;
        public QueryGoodsComponentImpl(QueryGoodsModule queryGoodsModuleParam,
                                        AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(queryGoodsModuleParam, appComponentParam);
        }
        public final void initialize(final QueryGoodsModule queryGoodsModuleParam,
                final AppComponent appComponentParam) {
            // The order matters: QueryGoodsRepositoryFactory on the next line receives
            // goodsPresenterProvider's current value, which would still be null if this line came
            // later.
            this.goodsPresenterProvider = GoodsPresenterFactory.create(retailApiProvider = new AppServiceProvider(appComponentParam));
            this.ledModelProvider = DoubleCheck.provider(QueryGoodsRepositoryFactory.create(queryGoodsModuleParam, goodsPresenterProvider));
            this.queryGoodsViewProvider = DoubleCheck.provider(QueryGoodsViewFactory.create(queryGoodsModuleParam));
            this.queryGoodsAdapterProvider = DoubleCheck.provider(QueryGoodsAdapterFactory.create(queryGoodsModuleParam));
        }

        @Override
        public void inject(QueryGoodsActivity activity) {
            injectQueryGoodsActivity(activity);
        }

        public final QueryGoodsActivity injectQueryGoodsActivity(QueryGoodsActivity instance) {
            // Building the presenter first already fetches the cached adapter, so the activity and
            // the presenter end up with one QueryGoodsAdapter.
            BaseActivityMembersInjector.injectPresenter(instance, queryGoodsPresenter());
            QueryGoodsActivity_MembersInjector.injectQueryGoodsAdapter(instance, queryGoodsAdapterProvider.get());
            return instance;
        }
        public final QueryGoodsPresenter injectQueryGoodsPresenter(QueryGoodsPresenter instance) {
            // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a
            // null dao, and the adapter is then not set.
            QueryGoodsPresenterMembersInjector.injectGoodsInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.goodsInfoDao()));
            QueryGoodsPresenterMembersInjector.injectQueryGoodsAdapter(instance, queryGoodsAdapterProvider.get());
            return instance;
        }
        public final QueryGoodsPresenter queryGoodsPresenter() {
            // A new presenter is created per call, while the LedModel and view are
            // DoubleCheck-cached per component.
            return injectQueryGoodsPresenter(QueryGoodsPresenterFactory.createQueryGoodsPresenter(ledModelProvider.get(), queryGoodsViewProvider.get()));
        }

        /**
         * Fetches RetailApi from the AppComponent lazily on every get(); a null result throws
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
