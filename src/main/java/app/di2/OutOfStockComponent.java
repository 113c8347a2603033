/*
 * Wires an OutOfStockActivity from a TagUnBindModule and an AppComponent using Dagger providers.
 * The Builder collects both inputs, and build() checks them before creating
 * OutOfStockComponentImpl. Its initialize() chains providers: the AppComponent's RetailApi feeds a
 * TagPresenter source, which feeds the cached OutOfStockModel, while the module alone yields the
 * cached ConfigSaveView and TagUnBindAdapter. inject() then builds an OutOfStockPresenter from the
 * cached model and view, and sets it and the adapter on the activity.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.TagUnBindFactory;
import app.inject.TagUnBindModule;
import app.inject.TagViewBinder;
import app.inject.ConfigSaveViewFactory;
import app.presenter.TagPresenter;
import app.presenter.TagPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.OutOfStockPresenter;
import com.norbenix.retail31.ui.activity.OutOfStockActivity;
import com.norbenix.retail31.ui.activity.OutOfStockActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.ConfigSaveView;
import contract.OutOfStockModel;

public final class OutOfStockComponent {
    
    public static OutOfStockComponent.Builder builder() {
        return new OutOfStockComponent.Builder();
    }
    
    public static final class Builder {
        public TagUnBindModule outOfStockModule;
        public AppComponent appComponent;
        public Builder() {
        }
        public OutOfStockComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        public OutOfStockComponent.Builder tagUnBindModule(TagUnBindModule outOfStockModule) {
            this.outOfStockModule = Preconditions.checkNotNull(outOfStockModule);
            return this;
        }
        public OutOfStockInjector build() {
            // Both inputs are mandatory; if either setter was never called,
            // checkBuilderRequirement throws IllegalStateException naming the missing type, and no
            // component is made.
            Preconditions.checkBuilderRequirement(outOfStockModule, TagUnBindModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new OutOfStockComponent.OutOfStockComponentImpl(outOfStockModule, appComponent);
        }
    }
    public static final class OutOfStockComponentImpl implements OutOfStockInjector {
        /**
         * Each provider is assigned once in initialize and read on every injection; the
         * DoubleCheck-wrapped ones return one instance per component for all later get() calls.
         */
        public Provider<TagPresenter> tagPresenterProvider;
        public Provider<RetailApi> retailApiProvider;
        public Provider<OutOfStockModel> outOfStockModelProvider;
        public Provider<ConfigSaveView> configSaveViewProvider;
        public Provider<TagUnBindAdapter> tagUnBindAdapterProvider;
        public OutOfStockComponentImpl(TagUnBindModule outOfStockModuleParam, AppComponent appComponentParam) {
            initialize(outOfStockModuleParam, appComponentParam);
        }
        public final void initialize(final TagUnBindModule outOfStockModuleParam,
                final AppComponent appComponentParam) {
            // This must run before the next line, because TagViewBinder.create receives the
            // field's current value, and swapping the two would pass it null; the RetailApi
            // provider is stored inside the same expression.
            this.tagPresenterProvider = TagPresenterFactory.create(retailApiProvider = new AppServiceProvider(appComponentParam));
            this.outOfStockModelProvider = DoubleCheck.provider(TagViewBinder.create(outOfStockModuleParam, tagPresenterProvider));
            this.configSaveViewProvider = DoubleCheck.provider(ConfigSaveViewFactory.create(outOfStockModuleParam));
            this.tagUnBindAdapterProvider = DoubleCheck.provider(TagUnBindFactory.create(outOfStockModuleParam));
        }

        @Override
        public void inject(OutOfStockActivity activity) {
            injectOutOfStockActivity(activity);
        }

        public final OutOfStockActivity injectOutOfStockActivity(OutOfStockActivity instance) {
            // A new presenter is made per injection, but its model and view come from DoubleCheck
            // caches, so two activities injected by one component share them.
            BaseActivityMembersInjector.injectPresenter(instance, outOfStockPresenter());
            OutOfStockActivity_MembersInjector.injectTagBindAdapter(instance, tagUnBindAdapterProvider.get());
            return instance;
        }
        public final OutOfStockPresenter outOfStockPresenter() {
            return new OutOfStockPresenter(outOfStockModelProvider.get(), configSaveViewProvider.get());
        }

        /**
         * Asks the AppComponent for RetailApi on each get() without caching, and throws
         * NullPointerException if that returns null.
         */
        public static final class AppServiceProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;
            public AppServiceProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }
            @Override
            public RetailApi get() {
                return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
            }
        }
    }
}
