/*
 * Wires LauncherActivity from a DeviceModule and an AppComponent. initialize chains the
 * AppComponent's repository manager through a plain source factory into a memoized model, and
 * memoizes an address view from the module. inject then sets a directly constructed presenter on
 * the activity. The impl stores no AppComponent of its own; it holds one only through its
 * RetailApi provider.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LauncherComponent {

    public static LauncherBuilder newBuilder() {
        return new LauncherBuilder();
    }

    public static final class LauncherBuilder {
        public DeviceModule deviceModule;
        public AppComponent appComponent;

        public LauncherBuilder() {
        }

        public LauncherBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LauncherBuilder deviceModule(DeviceModule deviceModule) {
            this.deviceModule = Preconditions.checkNotNull(deviceModule);
            return this;
        }

        public LauncherInjector build() {
            // Fails with an IllegalStateException if either part was never set; the module is
            // checked first.
            Preconditions.checkBuilderRequirement(deviceModule, DeviceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LauncherComponentImpl(deviceModule, appComponent);
        }
    }

    public static final class LauncherComponentImpl implements LauncherInjector {
        public Provider<RetailApi> retailApiProvider;

        public Provider<PlainPresenter> plainPresenterFactory;

        public Provider<PlainModel> plainModelProvider;
        public Provider<AddressView> addressViewProvider;

        @SuppressWarnings("unchecked")
        public LauncherComponentImpl(DeviceModule deviceModule, AppComponent appComponent) {
            initialize(deviceModule, appComponent);
        }

        public final LauncherPresenter buildPresenter() {
            // The constructor runs on every call, so each inject call makes a new presenter. The
            // model and view come from memoized providers and are shared across calls.
            return new LauncherPresenter(plainModelProvider.get(), addressViewProvider.get
                    ());
        }

        public final void initialize(DeviceModule deviceModule, AppComponent appComponent) {
            // The assignment order is required. Each line hands the previous field's provider to
            // the next factory, so moving a line up would pass null.
            this.retailApiProvider = new LauncherManagerProvider(appComponent);
            this.plainPresenterFactory = PlainPresenterFactory.create(retailApiProvider);
            this.plainModelProvider = DoubleCheck.provider(DeviceMapperFactory.create(deviceModule, plainPresenterFactory));
            // Depends only on the module, not on the RetailApi chain.
            this.addressViewProvider = DoubleCheck.provider(ProvideSessionFactory.create(deviceModule));
        }

        @Override
        public void inject(LauncherActivity instance) {
            injectLauncherActivity(instance);
        }

        public final LauncherActivity injectLauncherActivity(LauncherActivity instance) {
            // The presenter is the only member this component injects into the activity.
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            return instance;
        }

        public static final class LauncherManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public LauncherManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Asks the AppComponent on every get; a null repository manager throws a
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
