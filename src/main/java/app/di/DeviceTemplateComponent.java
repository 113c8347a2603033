/*
 * Assembles the dependencies of DeviceTemplateFragment with Dagger's runtime helpers. The builder
 * requires an ItemsHolder module and the AppComponent, and the Impl wires its providers once in
 * initialize. Each injection calls the DeviceTemplatePresenter constructor directly with the two
 * cached module objects and sets nothing on the presenter afterwards. The AppComponent is not kept
 * as a field; only the RetailApi and RetailRepository providers hold it.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import mvp.contract.tft.TftInfoModel;
import mvp.contract.tft.TftInfoView;
import app.di.modules.ItemsAdapterFactory;
import app.di.modules.ItemsFactory;
import app.di.modules.ItemsHolder;
import app.di2.AppComponent;
import app.presenter2.TftInfoPresenter;
import app.presenter2.TftInfoPresenterFactory;
import app.api2.RetailRepository;
import com.norbenix.retail32.mvp.presenter.DeviceTemplatePresenter;
import com.norbenix.retail32.ui.fragment.DeviceTemplateFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceTemplateComponent {
    public static DeviceTemplateComponentBuilder builder() {
        return new DeviceTemplateComponentBuilder();
    }

    public static final class DeviceTemplateComponentBuilder {
        public ItemsHolder module;
        public AppComponent appComponent;

        public DeviceTemplateComponentBuilder() {
        }

        public DeviceTemplateComponentBuilder setModule(ItemsHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DeviceTemplateComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DeviceTemplateInjector build() {
            // build throws IllegalStateException if either setter was skipped; otherwise each call
            // returns a separate Impl.
            Preconditions.checkBuilderRequirement(module, ItemsHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceTemplateComponentImpl(module, appComponent);
        }
    }

    public static final class DeviceTemplateComponentImpl implements DeviceTemplateInjector {
        public Provider<RetailApi> repositoryProvider;
        public Provider<RetailRepository> deviceProvider;
        public Provider<TftInfoPresenter> modelProvider;
        public Provider<TftInfoModel> interactorProvider;
        public Provider<TftInfoView> presenterProvider;

        public DeviceTemplateComponentImpl(ItemsHolder module, AppComponent appComponent) {
            initialize(module, appComponent);
        }

        /**
         * Providers are assigned in dependency order: TftInfoPresenterFactory needs the two
         * AppComponent-backed providers, and ItemsAdapterFactory needs modelProvider, so
         * reordering would pass null into a factory.
         */
        public final void initialize(ItemsHolder module, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.deviceProvider = new DeviceProvider(appComponent);
            this.modelProvider = TftInfoPresenterFactory.create(repositoryProvider, deviceProvider);
            // Cached with DoubleCheck, so the TftInfoModel and TftInfoView are each created on the
            // first injection and then shared by all presenters this Impl builds; modelProvider
            // stays uncached.
            this.interactorProvider = DoubleCheck.provider(ItemsAdapterFactory.create(module, modelProvider));
            this.presenterProvider = DoubleCheck.provider(ItemsFactory.create(module));
        }

        @Override
        public void inject(DeviceTemplateFragment fragment) {
            injectFragment(fragment);
        }

        public final DeviceTemplateFragment injectFragment(DeviceTemplateFragment instance) {
            BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        public final DeviceTemplatePresenter createPresenter() {
            // Arguments are evaluated left to right, so the model is obtained before the view.
            return new DeviceTemplatePresenter(interactorProvider.get(), presenterProvider.get());
        }

        /**
         * Each get fetches RetailApi from AppComponent anew and throws if AppComponent returns
         * null.
         */
        public static final class RepositoryProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public RepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RetailApi get() {
                return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
            }
        }

        /**
         * Works like RepositoryProvider, but for RetailRepository.
         */
        public static final class DeviceProvider implements Provider<RetailRepository> {
            public final AppComponent appComponent;

            public DeviceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RetailRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.retailRepository());
            }
        }
    }
}
