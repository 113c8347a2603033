/*
 * Wires DesignerActivity's dependencies from a CacheModule and an AppComponent. The builder checks
 * that both are set. The impl's initialize chains providers from the AppComponent's repository
 * manager through a source factory into a memoized model, and memoizes a view from the module.
 * inject then builds a presenter from that model and view and hands it, together with a Gson, to
 * the activity. Because the model and view providers are memoized, every presenter built by one
 * component instance shares the same model and view objects.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.CacheFactory;
import app.inject.CacheModule;
import app.inject.CacheProviderFactory;
import app.presenter.DesignerSource;
import app.presenter.DesignerSourceFactory;
import com.norbenix.retail31.mvp.presenter.DesignerPresenter;
import com.norbenix.retail31.ui.activity.DesignerActivity;
import com.norbenix.retail31.ui.activity.DesignerActivity_MembersInjector;
import contract.PreviewModel;
import contract.TemplateDocView;
import presenter.injection.DesignerPresenterFactory;
import presenter.injection.DesignerPresenterMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DesignerComponent {

    public static DesignerBuilder newBuilder() {
        return new DesignerBuilder();
    }

    public static final class DesignerBuilder {
        public CacheModule cacheModule;
        public AppComponent appComponent;

        public DesignerBuilder() {
        }

        public DesignerBuilder appComponent(AppComponent appComponent) {
            // Only non-null values are stored. A null argument throws a NullPointerException here
            // instead of failing later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DesignerBuilder cacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

        /**
         * The module goes to Preconditions.checkBuilderRequirement before the AppComponent. Both
         * are needed to construct the impl.
         */
        public DesignerInjector build() {
            Preconditions.checkBuilderRequirement(cacheModule, CacheModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DesignerComponentImpl(cacheModule, appComponent);
        }
    }

    public static final class DesignerComponentImpl implements DesignerInjector {
        /**
         * These provider fields are assigned only in initialize, which the constructor calls, so
         * all of them are set once construction finishes.
         */
        public Provider<RetailApi> retailApiProvider;

        public Provider<DesignerSource> designerPresenterProvider;

        public Provider<PreviewModel> previewModelProvider;

        public Provider<TemplateDocView> templateDocViewProvider;

        public final AppComponent appComponent;

        public DesignerComponentImpl(CacheModule cacheModule, AppComponent appComponent) {
            this.appComponent = appComponent;

            initialize(cacheModule, appComponent);
        }

        public final DesignerPresenter buildPresenter() {
            // Takes the model and view from the memoized providers, so repeated calls reuse the
            // same two objects. It then runs the Gson member injection on the presenter the
            // factory returned, before returning it.
            return injectDesignerPresenter(DesignerPresenterFactory.createDesignerPresenter(previewModelProvider.get(), templateDocViewProvider.get()));
        }

        @SuppressWarnings("unchecked")
        public final void initialize(CacheModule cacheModule, AppComponent appComponent) {
            // Order matters here. Each field is passed by value into the next factory, so
            // assigning retailApiProvider after the line that uses it would hand that factory a
            // null provider.
            this.retailApiProvider = new DesignerManagerProvider(appComponent);
            this.designerPresenterProvider = DesignerSourceFactory.create(retailApiProvider);
            // DoubleCheck.provider caches the first object the wrapped factory returns, which
            // makes the model a single instance per component. The source provider beneath it is
            // not wrapped.
            this.previewModelProvider = DoubleCheck.provider(CacheFactory.create(cacheModule, designerPresenterProvider));
            this.templateDocViewProvider = DoubleCheck.provider(CacheProviderFactory.create(cacheModule));
        }

        @Override
        public void inject(DesignerActivity instance) {
            injectDesignerActivity(instance);
        }

        public final DesignerActivity injectDesignerActivity(DesignerActivity instance) {
            // The presenter is built during injection, so each inject call asks the factory for a
            // presenter built around the component's shared model and view.
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            DesignerActivity_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
            return instance;
        }

        public final DesignerPresenter injectDesignerPresenter(DesignerPresenter instance) {
            DesignerPresenterMembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
            return instance;
        }

        public static final class DesignerManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public DesignerManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Calls the AppComponent on every get and exposes the repository manager as the
                // RetailApi. A null result throws a NullPointerException.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
