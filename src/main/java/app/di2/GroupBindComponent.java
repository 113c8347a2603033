/*
 * Wires GroupBindActivity from an AutoCompleteModule and an AppComponent. initialize wraps the
 * AppComponent's repository manager and Gson in providers and feeds both to a template source
 * factory. It then memoizes a model built on that source, a view, and an autocomplete adapter
 * built from the view provider. Injection builds the presenter first, fills its two DAO fields
 * from the AppComponent, and then gives the activity the memoized adapter. Within one component
 * instance, the presenter and the adapter draw on the same memoized view provider.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.AutoCompleteAdapterFactory;
import app.inject.AutoCompleteModule;
import app.inject.DataSourceFactory;
import app.inject.MapperFactory;
import app.presenter.TagTemplatePresenter;
import app.presenter.TagTemplatePresenterFactory;
import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;
import com.norbenix.retail31.ui.activity.GroupBindActivity;
import com.norbenix.retail31.ui.activity.GroupBindActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.google.gson.Gson;
import contract.TagTemplateView;
import contract.TemplateDocModel;
import presenter.injection.GroupBindPresenterFactory;
import presenter.injection.GroupBindPresenterMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupBindComponent {

    public static GroupBindBuilder newBuilder() {
        return new GroupBindBuilder();
    }

    public static final class GroupBindBuilder {
        public AutoCompleteModule autoCompleteModule;
        public AppComponent appComponent;

        public GroupBindBuilder() {
        }

        public GroupBindBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GroupBindBuilder autoCompleteModule(AutoCompleteModule autoCompleteModule) {
            this.autoCompleteModule = Preconditions.checkNotNull(autoCompleteModule);
            return this;
        }

        public GroupBindInjector build() {
            // Checks run in module-then-AppComponent order. The first one still null raises an
            // IllegalStateException, and the impl is never created.
            Preconditions.checkBuilderRequirement(autoCompleteModule, AutoCompleteModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GroupBindComponentImpl(autoCompleteModule, appComponent);
        }
    }

    public static final class GroupBindComponentImpl implements GroupBindInjector {
        public Provider<RetailApi> retailApiProvider;
        public Provider<Gson> gsonProvider;
        public Provider<TagTemplatePresenter> tagTemplatePresenterFactory;
        public Provider<TemplateDocModel> templateDocModelProvider;
        public Provider<TagTemplateView> tagTemplateViewProvider;
        /**
         * Memoized like the model and view, so every activity injected by this component gets the
         * same adapter object.
         */
        public Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

        public final AppComponent appComponent;

        @SuppressWarnings("unchecked")
        public GroupBindComponentImpl(AutoCompleteModule autoCompleteModule, AppComponent appComponent) {
            // Kept so that injectGroupBindPresenter can read the two DAOs on each presenter build.
            // initialize uses only its parameter.
            this.appComponent = appComponent;
            initialize(autoCompleteModule, appComponent);
        }

        public final GroupBindPresenter buildPresenter() {
            // Both arguments come from memoized providers, so every presenter built by this
            // component shares one model and one view. The DAO injection runs before the presenter
            // is returned.
            return injectGroupBindPresenter(GroupBindPresenterFactory.createGroupBindPresenter(templateDocModelProvider.get(), tagTemplateViewProvider.get()));
        }

        public final void initialize(AutoCompleteModule autoCompleteModule, AppComponent appComponent) {
            this.retailApiProvider = new GroupBindManagerProvider(appComponent);
            this.gsonProvider = new GroupBindGsonProvider(appComponent);
            // Both wrapping providers must be assigned before this line, because the factory
            // receives the provider references themselves.
            this.tagTemplatePresenterFactory = TagTemplatePresenterFactory.create(retailApiProvider, gsonProvider);
            this.templateDocModelProvider = DoubleCheck.provider(MapperFactory.create(autoCompleteModule, tagTemplatePresenterFactory));
            this.tagTemplateViewProvider = DoubleCheck.provider(DataSourceFactory.create(autoCompleteModule));
            // Receives tagTemplateViewProvider, the memoized view provider, so it must be assigned
            // after that field; reordering would pass null. Any view the adapter obtains from it
            // is the instance the presenter holds.
            this.autoCompleteAdapterProvider = DoubleCheck.provider(AutoCompleteAdapterFactory.create(autoCompleteModule, tagTemplateViewProvider));
        }

        @Override
        public void inject(GroupBindActivity instance) {
            injectGroupBindActivity(instance);
        }

        public final GroupBindActivity injectGroupBindActivity(GroupBindActivity instance) {
            // The presenter is built and DAO-injected before the adapter is set. A failing DAO
            // lookup therefore stops injection with the adapter still unset.
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            GroupBindActivity_MembersInjector.injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
            return instance;
        }

        public final GroupBindPresenter injectGroupBindPresenter(GroupBindPresenter instance) {
            // Each DAO is fetched from the AppComponent on every presenter build and null-checked,
            // so a null value throws a NullPointerException instead of being stored.
            GroupBindPresenterMembersInjector.injectGoodsInfoDao(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.goodsInfoDao()));
            GroupBindPresenterMembersInjector.injectDeviceInfoDao(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
            return instance;
        }

        public static final class GroupBindManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public GroupBindManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }

        public static final class GroupBindGsonProvider implements Provider<Gson> {
            public final AppComponent appComponent;

            public GroupBindGsonProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Gson get() {
                // Reads Gson from the AppComponent on each get, without caching, and rejects a
                // null result.
                return Preconditions.checkNotNullFromComponent(appComponent.gson());
            }
        }
    }
}
