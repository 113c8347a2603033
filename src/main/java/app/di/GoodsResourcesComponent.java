/*
 * Assembles the dependencies of GoodsResourcesActivity with Dagger's runtime helpers. The builder
 * requires an AutoCompleteModule and the AppComponent. The Impl keeps the AppComponent because
 * every injection reads resourcesDependency from it. Each injection builds a new
 * GoodsResourcesPresenter from the cached BindModel and BindView, sets the resources dependency on
 * it, gives it to the activity, and then sets the cached AutoCompleteAdapter on the activity. The
 * adapter goes only to the activity, not to the presenter.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import mvp.contract.tft.BindModel;
import mvp.contract.tft.BindView;
import app.di.modules.AutoCompleteAdapterFactory;
import app.di.modules.AutoCompleteModule;
import app.di.modules.AutoCompletePresenterFactory;
import app.di.modules.AutoCompleteViewFactory;
import app.di2.AppComponent;
import app.presenter2.BindSource;
import app.presenter2.BindPresenterFactory;
import app.presenter.GoodsResourcesPresenterFactory;
import app.presenter.GoodsResourcesPresenterMembersInjector;
import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import com.norbenix.retail32.mvp.presenter.GoodsResourcesPresenter;
import com.norbenix.retail32.ui.activity.GoodsResourcesActivity;
import com.norbenix.retail32.ui.activity.GoodsResourcesActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsResourcesComponent {
    public static GoodsResourcesComponentBuilder builder() {
        return new GoodsResourcesComponentBuilder();
    }

    public static final class GoodsResourcesComponentBuilder {
        public AutoCompleteModule module;
        public AppComponent appComponent;

        public GoodsResourcesComponentBuilder() {
        }

        public GoodsResourcesComponentBuilder setModule(AutoCompleteModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public GoodsResourcesComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GoodsResourcesInjector build() {
            // Both module and appComponent must be set; a missing one makes
            // checkBuilderRequirement throw IllegalStateException.
            Preconditions.checkBuilderRequirement(module, AutoCompleteModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new GoodsResourcesComponentImpl(module, appComponent);
        }
    }

    public static final class GoodsResourcesComponentImpl implements GoodsResourcesInjector {
        /**
         * Read in injectPresenter on each injection; the provider classes keep their own reference
         * for RetailApi.
         */
        public final AppComponent appComponent;
        public Provider<RetailApi> repositoryProvider;
        public Provider<BindSource> modelProvider;
        public Provider<BindModel> presenterProvider;
        public Provider<BindView> viewProvider;
        public Provider<AutoCompleteAdapter> autoCompleteAdapterProvider;

        public GoodsResourcesComponentImpl(AutoCompleteModule module, AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(module, appComponent);
        }

        /**
         * BindPresenterFactory receives repositoryProvider and AutoCompletePresenterFactory
         * receives modelProvider, so each must be assigned before the factory that uses it.
         */
        public final void initialize(AutoCompleteModule module, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.modelProvider = BindPresenterFactory.create(repositoryProvider);
            // DoubleCheck caches the first BindModel, so every presenter this Impl builds shares
            // it, while modelProvider stays uncached.
            this.presenterProvider = DoubleCheck.provider(AutoCompletePresenterFactory.create(module, modelProvider));
            this.viewProvider = DoubleCheck.provider(AutoCompleteViewFactory.create(module));
            // One AutoCompleteAdapter per Impl, reused for every activity this Impl injects.
            this.autoCompleteAdapterProvider = DoubleCheck.provider(AutoCompleteAdapterFactory.create(module));
        }

        @Override
        public void inject(GoodsResourcesActivity activity) {
            injectActivity(activity);
        }

        public final GoodsResourcesActivity injectActivity(GoodsResourcesActivity instance) {
            // The presenter is set before the adapter field; both come from this Impl.
            BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
            GoodsResourcesActivity_MembersInjector.injectAutoCompleteAdapter(instance, autoCompleteAdapterProvider.get());
            return instance;
        }

        public final GoodsResourcesPresenter createPresenter() {
            return injectPresenter(GoodsResourcesPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
        }

        public final GoodsResourcesPresenter injectPresenter(GoodsResourcesPresenter instance) {
            // Set after construction; checkNotNullFromComponent throws NullPointerException if
            // AppComponent's resourcesDependency returns null, so the presenter never receives
            // null here.
            GoodsResourcesPresenterMembersInjector.injectResourcesDependency(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesDependency()));
            return instance;
        }

        /**
         * Uncached: each get calls AppComponent.retailApi again and rejects a null result.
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
    }
}
