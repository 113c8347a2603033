package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.CacheFactory;
import app.inject.CacheModule;
import app.inject.CacheProviderFactory;
import app.presenter.DesignerPresenter2;
import app.presenter.DesignerPresenter2Factory;
import com.norbenix.retail31.mvp.presenter.DesignerPresenter;
import com.norbenix.retail31.ui.activity.DesignerActivity;
import com.norbenix.retail31.ui.activity.DesignerActivity_MembersInjector;
import contract.PreviewModel;
import contract.TemplateDocView;
import presenter.injection.DesignerPresenterFactory;
import presenter.injection.DesignerPresenterMembersInjector;

/**
 * Entry point for the DesignerActivity graph. Both a CacheModule and the AppComponent must be set
 * before build().
 */
public final class DesignerComponent {

    public static DesignerBuilder newBuilder() {
        return new DesignerBuilder();
    }

    public static final class DesignerBuilder {
        public CacheModule cacheModule;
        public AppComponent appComponent;

        public DesignerBuilder() {
        }

        public DesignerBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = a9.b_2.b(appComponent);
            return this;
        }

        public DesignerBuilder setCacheModule(CacheModule cacheModule) {
            this.cacheModule = a9.b_2.b(cacheModule);
            return this;
        }

        /**
         * The module goes to a9.b_2.a before the AppComponent. Both are needed to construct the
         * impl.
         */
        public DesignerInjector build() {
            a9.b_2.a(cacheModule, CacheModule.class);
            a9.b_2.a(appComponent, AppComponent.class);
            return new DesignerComponentImpl(cacheModule, appComponent);
        }
    }

    public static final class DesignerComponentImpl implements DesignerInjector {
        public ca.a_2<RetailApi> retailApiProvider;

        public ca.a_2<DesignerPresenter2> designerPresenterProvider;

        public ca.a_2<PreviewModel> previewModelProvider;

        public ca.a_2<TemplateDocView> templateDocViewProvider;

        public final AppComponent appComponent;

        /**
         * Set the field first, because the inject methods read it after construction. initialize
         * itself uses the parameter.
         */
        public DesignerComponentImpl(CacheModule cacheModule, AppComponent appComponent) {
            this.appComponent = appComponent;

            initialize(cacheModule, appComponent);
        }

        /**
         * Runs on every injection and takes the model and view from their providers. Gson is
         * injected into the result before it is returned.
         */
        public final DesignerPresenter buildPresenter() {
            return injectDesignerPresenter(DesignerPresenterFactory.createDesignerPresenter(previewModelProvider.get(), templateDocViewProvider.get()));
        }

        /**
         * Keep this order: each provider is built from the one assigned before it. A field read
         * before assignment is still null.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(CacheModule cacheModule, AppComponent appComponent) {
            this.retailApiProvider = new DesignerManagerProvider(appComponent);
            this.designerPresenterProvider = DesignerPresenter2Factory.create(retailApiProvider);
            this.previewModelProvider = a9.a_2.a(CacheFactory.create(cacheModule, designerPresenterProvider));
            this.templateDocViewProvider = a9.a_2.a(CacheProviderFactory.create(cacheModule));
        }

        @Override
        public void injectMembers(DesignerActivity instance) {
            injectDesignerActivity(instance);
        }

        public final DesignerActivity injectDesignerActivity(DesignerActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            DesignerActivity_MembersInjector.injectMGson(instance, a9.b_2.c(appComponent.gson()));
            return instance;
        }

        public final DesignerPresenter injectDesignerPresenter(DesignerPresenter instance) {
            DesignerPresenterMembersInjector.injectGson(instance, a9.b_2.c(appComponent.gson()));
            return instance;
        }

        /**
         * Reads repositoryManager() from the AppComponent on every get(), not when it is
         * constructed.
         */
        public static final class DesignerManagerProvider implements ca.a_2<RetailApi> {
            public final AppComponent appComponent;

            public DesignerManagerProvider(AppComponent appComponent) {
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
