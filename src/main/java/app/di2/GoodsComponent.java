/*
 * Wires GoodsActivity's presenter from a ListModule and an AppComponent. The builder requires
 * both. initialize chains the AppComponent's repository manager through a source factory into a
 * memoized model, alongside a memoized query view. inject then places a newly constructed
 * presenter on the activity. The impl keeps no AppComponent field; only its RetailApi provider
 * holds a reference to it.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ListFactory;
import app.inject.GoodsQueryViewFactory;
import app.inject.ListModule;
import app.presenter.GoodsSource;
import app.presenter.GoodsPresenterFactory;
import com.norbenix.retail31.mvp.presenter.GoodsPresenter;
import com.norbenix.retail31.ui.activity.GoodsActivity;
import contract.GoodsModel;
import contract.GoodsQueryView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsComponent {

    public static GoodsBuilder newBuilder() {
        return new GoodsBuilder();
    }

    public static final class GoodsBuilder {
        public ListModule listModule;
        public AppComponent appComponent;

        public GoodsBuilder() {
        }

        public GoodsBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GoodsBuilder listModule(ListModule listModule) {
            this.listModule = Preconditions.checkNotNull(listModule);
            return this;
        }

        public GoodsInjector build() {
            // The module is checked before the AppComponent, so when both are missing the
            // IllegalStateException names ListModule.
            Preconditions.checkBuilderRequirement(listModule, ListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GoodsComponentImpl(listModule, appComponent);
        }
    }

    public static final class GoodsComponentImpl implements GoodsInjector {
        public Provider<RetailApi> retailApiProvider;

        public Provider<GoodsSource> goodsPresenterFactory;

        public Provider<GoodsModel> goodsModelProvider;
        public Provider<GoodsQueryView> goodsQueryViewProvider;

        @SuppressWarnings("unchecked")
        public GoodsComponentImpl(ListModule listModule, AppComponent appComponent) {
            initialize(listModule, appComponent);
        }

        public final GoodsPresenter buildPresenter() {
            // Calls the constructor directly, so each call yields a new presenter. The model and
            // view come from memoized providers and stay the same objects across calls.
            return new GoodsPresenter(goodsModelProvider.get(), goodsQueryViewProvider.get());
        }

        public final void initialize(ListModule listModule, AppComponent appComponent) {
            // This must run first. The next line captures this provider by value, and the model
            // factory after it captures goodsPresenterFactory the same way.
            this.retailApiProvider = new GoodsManagerProvider(appComponent);
            this.goodsPresenterFactory = GoodsPresenterFactory.create(retailApiProvider);
            this.goodsModelProvider = DoubleCheck.provider(ListFactory.create(listModule, goodsPresenterFactory));
            this.goodsQueryViewProvider = DoubleCheck.provider(GoodsQueryViewFactory.create(listModule));
        }

        @Override
        public void inject(GoodsActivity instance) {
            injectGoodsActivity(instance);
        }

        public final GoodsActivity injectGoodsActivity(GoodsActivity instance) {
            // No other members are injected, so the presenter is the activity's only dependency
            // from this component.
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            return instance;
        }

        public static final class GoodsManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public GoodsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Queries the AppComponent on every call and throws a NullPointerException if it
                // returns null.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
