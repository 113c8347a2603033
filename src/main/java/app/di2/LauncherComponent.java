package app.di2;

import app.api.RetailApi;
import app.inject.DeviceMapperFactory;
import app.inject.DeviceModule;
import app.inject.ProvideSessionFactory;
import app.presenter.PlainPresenter;
import app.presenter.PlainPresenterFactory;
import com.norbenix.retail31.mvp.presenter.LauncherPresenter;
import com.norbenix.retail31.ui.activity.LauncherActivity;
import contract.AddressView;
import contract.PlainModel;
import app.base.mvp.BaseActivityMembersInjector;

/**
 * Entry point for the LauncherActivity graph. Both a DeviceModule and the AppComponent must be set
 * before build().
 */
public final class LauncherComponent {

    public static LauncherBuilder newBuilder() {
        return new LauncherBuilder();
    }

    public static final class LauncherBuilder {
        public DeviceModule deviceModule;
        public AppComponent appComponent;

        public LauncherBuilder() {
        }

        public LauncherBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = a9.b_2.b(appComponent);
            return this;
        }

        public LauncherBuilder setDeviceModule(DeviceModule deviceModule) {
            this.deviceModule = a9.b_2.b(deviceModule);
            return this;
        }

        public LauncherInjector build() {
            a9.b_2.a(deviceModule, DeviceModule.class);
            a9.b_2.a(appComponent, AppComponent.class);
            return new LauncherComponentImpl(deviceModule, appComponent);
        }
    }

    public static final class LauncherComponentImpl implements LauncherInjector {
        public ca.a_2<RetailApi> retailApiProvider;

        public ca.a_2<PlainPresenter> plainPresenterFactory;

        public ca.a_2<PlainModel> plainModelProvider;
        public ca.a_2<AddressView> addressViewProvider;

        /**
         * The AppComponent is not stored. Only initialize uses it, to build the RetailApi
         * provider.
         */
        @SuppressWarnings("unchecked")
        public LauncherComponentImpl(DeviceModule deviceModule, AppComponent appComponent) {
            initialize(deviceModule, appComponent);
        }

        /**
         * Creates a new LauncherPresenter on every call. No members are injected into it
         * afterwards.
         */
        public final LauncherPresenter buildPresenter() {
            return new LauncherPresenter(plainModelProvider.get(), addressViewProvider.get
                    ());
        }

        /**
         * Keep this order: plainPresenterFactory wraps retailApiProvider, and plainModelProvider
         * wraps plainPresenterFactory. addressViewProvider needs only the module.
         */
        public final void initialize(DeviceModule deviceModule, AppComponent appComponent) {
            this.retailApiProvider = new LauncherManagerProvider(appComponent);
            this.plainPresenterFactory = PlainPresenterFactory.create(retailApiProvider);
            this.plainModelProvider = a9.a_2.a(DeviceMapperFactory.create(deviceModule, plainPresenterFactory));
            this.addressViewProvider = a9.a_2.a(ProvideSessionFactory.create(deviceModule));
        }

        @Override
        public void injectMembers(LauncherActivity instance) {
            injectLauncherActivity(instance);
        }

        public final LauncherActivity injectLauncherActivity(LauncherActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            return instance;
        }

        /**
         * Reads repositoryManager() from the AppComponent on every get().
         */
        public static final class LauncherManagerProvider implements ca.a_2<RetailApi> {
            public final AppComponent appComponent;

            public LauncherManagerProvider(AppComponent appComponent) {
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
