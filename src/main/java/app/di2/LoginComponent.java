/*
 * Wires LoginActivity from a CacheStoreModule and an AppComponent. initialize chains the
 * AppComponent's repository manager through a source factory into a memoized server model, and
 * memoizes a login view from the module. buildPresenter creates the presenter through a factory
 * from those two and then injects a cache taken from the AppComponent. inject places that
 * presenter on the activity, so each inject call builds exactly one presenter.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.CacheStoreModule;
import app.inject.ProvideCacheEntryFactory;
import app.inject.ProvideStoreFactory;
import app.presenter.SysPresenter;
import app.presenter.SysPresenterFactory;
import com.norbenix.retail31.mvp.presenter.LoginPresenter;
import com.norbenix.retail31.ui.activity.LoginActivity;
import contract.LoginView;
import contract.ServerModel;
import presenter.injection.LoginPresenterFactory;
import presenter.injection.LoginPresenterMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginComponent {

    public static LoginBuilder newBuilder() {
        return new LoginBuilder();
    }

    public static final class LoginBuilder {
        public CacheStoreModule cacheStoreModule;
        public AppComponent appComponent;

        public LoginBuilder() {
        }

        public LoginBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginBuilder cacheStoreModule(CacheStoreModule cacheStoreModule) {
            this.cacheStoreModule = Preconditions.checkNotNull(cacheStoreModule);
            return this;
        }

        public LoginInjector build() {
            // The module is checked before the AppComponent, and the first unset one raises an
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(cacheStoreModule, CacheStoreModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LoginComponentImpl(cacheStoreModule, appComponent);
        }
    }

    public static final class LoginComponentImpl implements LoginInjector {
        public Provider<RetailApi> retailApiProvider;

        public Provider<SysPresenter> sysPresenterFactory;

        public Provider<ServerModel> serverModelProvider3;
        public Provider<LoginView> loginViewProvider2;

        /**
         * Kept for the cache lookup in injectLoginPresenter. The providers need only the parameter
         * passed to initialize.
         */
        public final AppComponent appComponent;

        public LoginComponentImpl(CacheStoreModule cacheStoreModule, AppComponent appComponent) {
            this.appComponent = appComponent;

            initialize(cacheStoreModule, appComponent);
        }

        public final LoginPresenter buildPresenter() {
            // The model and view are memoized, so presenters built by the same component share
            // them. The cache is injected after the factory call.
            return injectLoginPresenter(LoginPresenterFactory.createLoginPresenter(serverModelProvider3.get(), loginViewProvider2.get()));
        }

        @SuppressWarnings("unchecked")
        public final void initialize(CacheStoreModule cacheStoreModule, AppComponent appComponent) {
            this.retailApiProvider = new LoginManagerProvider(appComponent);
            // Captures retailApiProvider as it was set on the line above; swapping these lines
            // would pass a null provider into the factory.
            this.sysPresenterFactory = SysPresenterFactory.create(retailApiProvider);
            this.serverModelProvider3 = DoubleCheck.provider(ProvideCacheEntryFactory.create(cacheStoreModule, sysPresenterFactory));
            // Built from the module alone, independent of the RetailApi chain.
            this.loginViewProvider2 = DoubleCheck.provider(ProvideStoreFactory.create(cacheStoreModule));
        }

        @Override
        public void inject(LoginActivity instance) {
            injectLoginActivity(instance);
        }

        public final LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            return instance;
        }

        public final LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            // The cache is read from the AppComponent on every presenter build and must be
            // non-null, or a NullPointerException is thrown.
            LoginPresenterMembersInjector.injectCache(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.cache()));
            return instance;
        }

        public static final class LoginManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public LoginManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Not cached: each get calls the AppComponent and null-checks the result.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
