/*
 * Wires MainActivity from a ProfileModule and an AppComponent. initialize chains the
 * AppComponent's repository manager through a shop source factory into a memoized model, and
 * memoizes a view and an ActivityHelper from the module. Injection first builds the presenter,
 * giving it the helper as its listener plus a cache and Gson from the AppComponent. It then gives
 * the activity the same memoized helper and the repository manager. Presenter and activity thus
 * share one ActivityHelper object per component.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainComponent {

    public static MainBuilder newBuilder() {
        return new MainBuilder();
    }

    public static final class MainBuilder {
        public ProfileModule profileModule;
        public AppComponent appComponent;

        public MainBuilder() {
        }

        public MainBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MainBuilder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public MainInjector build() {
            // The module is checked before the AppComponent; a missing one raises an
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MainComponentImpl(profileModule, appComponent);
        }
    }

    public static final class MainComponentImpl implements MainInjector {
        public Provider<RetailApi> retailApiProvider;

        public Provider<ShopPresenter> shopPresenterFactory;

        public Provider<ShopModel> shopModelProvider;
        public Provider<ShopView> shopViewProvider2;

        /**
         * Memoized, so one instance serves both as the presenter's listener and as the activity's
         * main fragment adapter.
         */
        public Provider<ActivityHelper> activityHelperProvider;

        public final AppComponent appComponent;

        @SuppressWarnings("unchecked")
        public MainComponentImpl(ProfileModule profileModule, AppComponent appComponent) {
            // Needed after construction, because both injection methods read the cache, Gson and
            // the repository manager from it.
            this.appComponent = appComponent;

            initialize(profileModule, appComponent);
        }

        public final MainPresenter buildPresenter() {
            // The model and view are memoized. Member injection adds the listener, cache and Gson
            // before the presenter is returned.
            return injectMainPresenter(MainPresenterFactory.createMainPresenter(shopModelProvider.get(), shopViewProvider2.get()));
        }

        public final void initialize(ProfileModule profileModule, AppComponent appComponent) {
            this.retailApiProvider = new MainManagerProvider(appComponent);
            // Relies on retailApiProvider from the line above. Each factory receives the prior
            // provider by value, so this order must hold.
            this.shopPresenterFactory = ShopPresenterFactory.create(retailApiProvider);
            this.shopModelProvider = DoubleCheck.provider(ProvideDetailEntryFactory.create(profileModule, shopPresenterFactory));
            this.shopViewProvider2 = DoubleCheck.provider(ProvideViewFactory.create(profileModule));
            this.activityHelperProvider = DoubleCheck.provider(ProvideActivityHelperFactory.create(profileModule));
        }

        @Override
        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        public final MainActivity injectMainActivity(MainActivity instance) {
            // Runs before the activity's own fields are set. The helper is therefore first created
            // here, during presenter injection, and the later get reuses it.
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            MainActivity_MembersInjector.injectMainFragmentAdapter(instance, activityHelperProvider.get());
            // The activity receives the repository manager directly from the AppComponent, not
            // through retailApiProvider, and a null result throws.
            MainActivity_MembersInjector.injectRepositoryManager(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
            return instance;
        }

        public final MainPresenter injectMainPresenter(MainPresenter instance) {
            MainPresenterMembersInjector.injectListener(instance, activityHelperProvider.get());
            // The cache and Gson are looked up anew on each presenter build and null-checked.
            MainPresenterMembersInjector.injectCache(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.cache()));
            MainPresenterMembersInjector.injectGson(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.gson()));
            return instance;
        }

        public static final class MainManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public MainManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Calls the AppComponent on every get without caching; a null result throws a
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
