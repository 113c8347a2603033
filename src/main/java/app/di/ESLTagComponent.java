/*
 * Assembles the dependencies of ESLTagFragment with Dagger's runtime helpers. The builder requires
 * a ChannelHolder module and the AppComponent, and only RetailApi is taken from AppComponent.
 * initialize caches the model, view and EslTaskAdapter providers. On each injection a new
 * ESLTagHomePresenter is built from the cached model and view, given the adapter, and set on the
 * fragment, which then receives that same adapter instance.
 */
package app.di;

import app.ui2.EslTaskAdapter;
import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import mvp.contract.tft.EmptyView;
import mvp.contract.tft.EslTaskModel;
import app.di.modules.ChannelAdapterFactory;
import app.di.modules.ChannelFactory;
import app.di.modules.ChannelHolder;
import app.di.modules.ChannelModelFactory;
import app.di2.AppComponent;
import app.presenter2.EslTaskPresenter;
import app.presenter2.EslTaskPresenterFactory;
import app.presenter.ESLTagHomePresenterFactory;
import app.presenter.ESLTagHomePresenterMembersInjector;
import com.norbenix.retail32.mvp.presenter.ESLTagHomePresenter;
import com.norbenix.retail32.ui.fragment.ESLTagFragment;
import com.norbenix.retail32.ui.fragment.ESLTagFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ESLTagComponent {
    public static ESLTagComponentBuilder builder() {
        return new ESLTagComponentBuilder();
    }

    public static final class ESLTagComponentBuilder {
        public ChannelHolder module;
        public AppComponent appComponent;

        public ESLTagComponentBuilder() {
        }

        public ESLTagComponentBuilder setModule(ChannelHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ESLTagComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ESLTagInjector build() {
            // Both module and appComponent must be set; a missing one makes
            // checkBuilderRequirement throw IllegalStateException.
            Preconditions.checkBuilderRequirement(module, ChannelHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ESLTagComponentImpl(module, appComponent);
        }
    }

    public static final class ESLTagComponentImpl implements ESLTagInjector {
        public Provider<RetailApi> repositoryProvider;
        public Provider<EslTaskPresenter> modelProvider;
        public Provider<EslTaskModel> presenterProvider;
        public Provider<EmptyView> viewProvider;
        /**
         * Cached, so the presenter and the fragment hold one and the same EslTaskAdapter for the
         * life of this Impl.
         */
        public Provider<EslTaskAdapter> taskAdapterProvider;

        public ESLTagComponentImpl(ChannelHolder module, AppComponent appComponent) {
            initialize(module, appComponent);
        }

        /**
         * EslTaskPresenterFactory needs repositoryProvider and ChannelAdapterFactory needs
         * modelProvider, so these assignments must stay in this order.
         */
        public final void initialize(ChannelHolder module, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.modelProvider = EslTaskPresenterFactory.create(repositoryProvider);
            // DoubleCheck keeps the first EslTaskModel and EmptyView it builds, so every presenter
            // from this Impl shares them, while modelProvider is not cached.
            this.presenterProvider = DoubleCheck.provider(ChannelAdapterFactory.create(module, modelProvider));
            this.viewProvider = DoubleCheck.provider(ChannelFactory.create(module));
            this.taskAdapterProvider = DoubleCheck.provider(ChannelModelFactory.create(module));
        }

        @Override
        public void inject(ESLTagFragment fragment) {
            injectFragment(fragment);
        }

        public final ESLTagFragment injectFragment(ESLTagFragment instance) {
            // The presenter is created and receives the adapter before the fragment's own adapter
            // field is set; both get the cached instance.
            BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
            ESLTagFragment_MembersInjector.injectTaskAdapter(instance, taskAdapterProvider.get());
            return instance;
        }

        public final ESLTagHomePresenter createPresenter() {
            return injectPresenter(ESLTagHomePresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
        }

        public final ESLTagHomePresenter injectPresenter(ESLTagHomePresenter instance) {
            // Set after construction, so the ESLTagHomePresenter constructor cannot see the
            // adapter.
            ESLTagHomePresenterMembersInjector.injectTaskAdapter(instance, taskAdapterProvider.get());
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
