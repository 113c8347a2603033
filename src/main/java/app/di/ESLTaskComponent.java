/*
 * Assembles the dependencies of ESLTaskActivity with Dagger's runtime helpers. The builder
 * requires a MediaHolder module and the AppComponent, from which only RetailApi is drawn.
 * initialize caches the EslTaskSearchModel, TagTaskView and EslTaskAdapter providers. Each
 * injection builds a new ESLTaskPresenter from the cached model and view, sets the cached adapter
 * on it, hands it to the activity, and then sets the same adapter on the activity.
 */
package app.di;

import app.ui2.EslTaskAdapter;
import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import mvp.contract.tft.EslTaskSearchModel;
import mvp.contract.tft.TagTaskView;
import app.di.modules.ApiServiceFactory;
import app.di.modules.MediaAdapterFactory;
import app.di.modules.MediaFactory;
import app.di.modules.MediaHolder;
import app.di2.AppComponent;
import app.presenter2.EslTaskSearchPresenter;
import app.presenter2.EslTaskSearchPresenterFactory;
import app.presenter.ESLTaskPresenterFactory;
import app.presenter.ESLTaskPresenterMembersInjector;
import com.norbenix.retail32.mvp.presenter.ESLTaskPresenter;
import com.norbenix.retail32.ui.activity.ESLTaskActivity;
import com.norbenix.retail32.ui.activity.ESLTaskActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ESLTaskComponent {
    public static ESLTaskComponentBuilder builder() {
        return new ESLTaskComponentBuilder();
    }

    public static final class ESLTaskComponentBuilder {
        public MediaHolder module;
        public AppComponent appComponent;

        public ESLTaskComponentBuilder() {
        }

        public ESLTaskComponentBuilder setModule(MediaHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ESLTaskComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ESLTaskInjector build() {
            // Both module and appComponent must be set; a missing one makes
            // checkBuilderRequirement throw IllegalStateException.
            Preconditions.checkBuilderRequirement(module, MediaHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ESLTaskComponentImpl(module, appComponent);
        }
    }

    public static final class ESLTaskComponentImpl implements ESLTaskInjector {
        public Provider<RetailApi> repositoryProvider;
        public Provider<EslTaskSearchPresenter> modelProvider;
        public Provider<EslTaskSearchModel> presenterProvider;
        public Provider<TagTaskView> viewProvider;
        /**
         * Produced by ApiServiceFactory from the module and cached, so the presenter and the
         * activity share one EslTaskAdapter per Impl.
         */
        public Provider<EslTaskAdapter> taskAdapterProvider;

        public ESLTaskComponentImpl(MediaHolder module, AppComponent appComponent) {
            initialize(module, appComponent);
        }

        /**
         * EslTaskSearchPresenterFactory needs repositoryProvider and MediaAdapterFactory needs
         * modelProvider, so these assignments must keep this order.
         */
        public final void initialize(MediaHolder module, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.modelProvider = EslTaskSearchPresenterFactory.create(repositoryProvider);
            // DoubleCheck keeps the first EslTaskSearchModel and TagTaskView, so every presenter
            // this Impl creates shares them; modelProvider stays uncached.
            this.presenterProvider = DoubleCheck.provider(MediaAdapterFactory.create(module, modelProvider));
            this.viewProvider = DoubleCheck.provider(MediaFactory.create(module));
            this.taskAdapterProvider = DoubleCheck.provider(ApiServiceFactory.create(module));
        }

        @Override
        public void inject(ESLTaskActivity activity) {
            injectActivity(activity);
        }

        public final ESLTaskActivity injectActivity(ESLTaskActivity instance) {
            // BaseActivityMembersInjector sets the presenter first;
            // ESLTaskActivity_MembersInjector then sets the adapter field, both from this Impl's
            // cached state.
            BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
            ESLTaskActivity_MembersInjector.injectTaskAdapter(instance, taskAdapterProvider.get());
            return instance;
        }

        public final ESLTaskPresenter createPresenter() {
            return injectPresenter(ESLTaskPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
        }

        public final ESLTaskPresenter injectPresenter(ESLTaskPresenter instance) {
            // Set after construction, so the ESLTaskPresenter constructor cannot see the adapter.
            ESLTaskPresenterMembersInjector.injectTaskAdapter(instance, taskAdapterProvider.get());
            return instance;
        }

        /**
         * Uncached: every get asks AppComponent for RetailApi and throws if the result is null.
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
