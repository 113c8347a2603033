package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ProfileModule;
import app.inject.ProvideActivityHelperFactory;
import app.inject.ProvideDetailEntryFactory;
import app.inject.ProvideViewFactory;
import app.presenter.ShopPresenter;
import app.presenter.ShopPresenterFactory;
import com.norbenix.retail31.mvp.presenter.MainPresenter;
import com.norbenix.retail31.ui.activity.MainActivity;
import com.norbenix.retail31.ui.activity.MainActivity_MembersInjector;
import contract.ShopModel;
import contract.ShopView;
import app.helper.ActivityHelper;
import presenter.injection.MainPresenterFactory;
import presenter.injection.MainPresenterMembersInjector;

/**
 * Entry point for the MainActivity graph. Both a ProfileModule and the AppComponent must be set
 * before build().
 */
public final class MainComponent {

    public static MainBuilder newBuilder() {
        return new MainBuilder();
    }

    public static final class MainBuilder {
        public ProfileModule profileModule;
        public AppComponent appComponent;

        public MainBuilder() {
        }

        public MainBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = a9.b_2.b(appComponent);
            return this;
        }

        public MainBuilder setProfileModule(ProfileModule profileModule) {
            this.profileModule = a9.b_2.b(profileModule);
            return this;
        }

        public MainInjector build() {
            a9.b_2.a(profileModule, ProfileModule.class);
            a9.b_2.a(appComponent, AppComponent.class);
            return new MainComponentImpl(profileModule, appComponent);
        }
    }

    public static final class MainComponentImpl implements MainInjector {
        public ca.a_2<RetailApi> retailApiProvider;

        public ca.a_2<ShopPresenter> shopPresenterFactory;

        public ca.a_2<ShopModel> shopModelProvider;
        public ca.a_2<ShopView> shopViewProvider2;

        public ca.a_2<ActivityHelper> activityHelperProvider;

        public final AppComponent appComponent;

        /**
         * Set the field before initialize, because the inject methods read it afterwards for the
         * cache, Gson and repository manager.
         */
        @SuppressWarnings("unchecked")
        public MainComponentImpl(ProfileModule profileModule, AppComponent appComponent) {
            this.appComponent = appComponent;

            initialize(profileModule, appComponent);
        }

        /**
         * Runs on every injection. The listener, cache and Gson are added before the presenter is
         * returned.
         */
        public final MainPresenter buildPresenter() {
            return injectMainPresenter(MainPresenterFactory.createMainPresenter(shopModelProvider.get(), shopViewProvider2.get()));
        }

        /**
         * Keep this order: shopModelProvider wraps shopPresenterFactory, which wraps
         * retailApiProvider. The view and ActivityHelper providers need only the module.
         */
        public final void initialize(ProfileModule profileModule, AppComponent appComponent) {
            this.retailApiProvider = new MainManagerProvider(appComponent);
            this.shopPresenterFactory = ShopPresenterFactory.create(retailApiProvider);
            this.shopModelProvider = a9.a_2.a(ProvideDetailEntryFactory.create(profileModule, shopPresenterFactory));
            this.shopViewProvider2 = a9.a_2.a(ProvideViewFactory.create(profileModule));
            this.activityHelperProvider = a9.a_2.a(ProvideActivityHelperFactory.create(profileModule));
        }

        @Override
        public void injectMembers(MainActivity instance) {
            injectMainActivity(instance);
        }

        /**
         * activityHelperProvider is read twice per injection. The presenter gets it as a listener
         * inside buildPresenter, and the activity gets it through injectMainFragmentAdapter.
         */
        public final MainActivity injectMainActivity(MainActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            MainActivity_MembersInjector.injectMainFragmentAdapter(instance, activityHelperProvider.get());
            MainActivity_MembersInjector.injectRepositoryManager(instance,
                    a9.b_2.c(appComponent.repositoryManager()));
            return instance;
        }

        /**
         * The listener comes from the component's own provider. The cache and Gson are read from
         * the AppComponent on each call.
         */
        public final MainPresenter injectMainPresenter(MainPresenter instance) {
            MainPresenterMembersInjector.injectListener(instance, activityHelperProvider.get());
            MainPresenterMembersInjector.injectCache(instance,
                    a9.b_2.c(appComponent.cache()));
            MainPresenterMembersInjector.injectGson(instance,
                    a9.b_2.c(appComponent.gson()));
            return instance;
        }

        /**
         * Reads repositoryManager() from the AppComponent on every get().
         */
        public static final class MainManagerProvider implements ca.a_2<RetailApi> {
            public final AppComponent appComponent;

            public MainManagerProvider(AppComponent appComponent) {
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
