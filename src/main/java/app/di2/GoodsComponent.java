package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ListFactory;
import app.inject.ListFactory2;
import app.inject.ListModule;
import app.presenter.GoodsPresenter2;
import app.presenter.GoodsPresenterFactory;
import com.norbenix.retail31.mvp.presenter.GoodsPresenter;
import com.norbenix.retail31.ui.activity.GoodsActivity;
import contract.GoodsModel;
import contract.GoodsQueryView;

/**
 * Entry point for the GoodsActivity graph. Both a ListModule and the AppComponent must be set
 * before build().
 */
public final class GoodsComponent {

    public static GoodsBuilder newBuilder() {
        return new GoodsBuilder();
    }

    public static final class GoodsBuilder {
        public ListModule listModule;
        public AppComponent appComponent;

        public GoodsBuilder() {
        }

        public GoodsBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = a9.b_2.b(appComponent);
            return this;
        }

        public GoodsBuilder setListModule(ListModule listModule) {
            this.listModule = a9.b_2.b(listModule);
            return this;
        }

        public GoodsInjector build() {
            a9.b_2.a(listModule, ListModule.class);
            a9.b_2.a(appComponent, AppComponent.class);
            return new GoodsComponentImpl(listModule, appComponent);
        }
    }

    public static final class GoodsComponentImpl implements GoodsInjector {
        public ca.a_2<RetailApi> retailApiProvider;

        public ca.a_2<GoodsPresenter2> goodsPresenterFactory;

        public ca.a_2<GoodsModel> goodsModelProvider;
        public ca.a_2<GoodsQueryView> goodsQueryViewProvider;

        /**
         * The AppComponent is not stored. Only initialize uses it, to build the RetailApi
         * provider.
         */
        @SuppressWarnings("unchecked")
        public GoodsComponentImpl(ListModule listModule, AppComponent appComponent) {
            initialize(listModule, appComponent);
        }

        /**
         * Creates a new GoodsPresenter on every call. No members are injected into it afterwards.
         */
        public final GoodsPresenter buildPresenter() {
            return new GoodsPresenter(goodsModelProvider.get(), goodsQueryViewProvider.get());
        }

        /**
         * Keep this order: goodsPresenterFactory wraps retailApiProvider, and goodsModelProvider
         * wraps goodsPresenterFactory. A field read before it is assigned is null.
         */
        public final void initialize(ListModule listModule, AppComponent appComponent) {
            this.retailApiProvider = new GoodsManagerProvider(appComponent);
            this.goodsPresenterFactory = GoodsPresenterFactory.create(retailApiProvider);
            this.goodsModelProvider = a9.a_2.a(ListFactory.create(listModule, goodsPresenterFactory));
            this.goodsQueryViewProvider = a9.a_2.a(ListFactory2.create(listModule));
        }

        @Override
        public void injectMembers(GoodsActivity instance) {
            injectGoodsActivity(instance);
        }

        public final GoodsActivity injectGoodsActivity(GoodsActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            return instance;
        }

        /**
         * Reads repositoryManager() from the AppComponent on every get().
         */
        public static final class GoodsManagerProvider implements ca.a_2<RetailApi> {
            public final AppComponent appComponent;

            public GoodsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                return a9.b_2.c(appComponent.repositoryManager());
            }
        }
    }
}
