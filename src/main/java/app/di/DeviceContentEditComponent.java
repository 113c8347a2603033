/*
 * Assembles the dependencies of DeviceContentEditFragment with Dagger's runtime helpers. The
 * builder needs a BlockHolder module and the parent AppComponent, and it will not build until both
 * are set. The resulting Impl wires its provider graph once, in initialize. Each inject call
 * creates a new DeviceContentEditPresenter from two providers that cache their first value, sets
 * the AppComponent's editorDependency on it, and passes it to the fragment. RetailApi and
 * RetailRepository are never stored here; each get on their providers asks AppComponent again.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import mvp.contract.tft.TemplateDocumentView;
import mvp.contract.tft.TftPreviewModel;
import app.di.modules.BlockAdapterFactory;
import app.di.modules.BlockFactory;
import app.di.modules.BlockHolder;
import app.di2.AppComponent;
import app.presenter2.PreviewPresenter;
import app.presenter2.PreviewPresenterFactory;
import app.presenter.DeviceContentEditPresenterFactory;
import app.presenter.DeviceContentEditPresenterMembersInjector;
import app.api2.RetailRepository;
import com.norbenix.retail32.mvp.presenter.DeviceContentEditPresenter;
import com.norbenix.retail32.ui.fragment.DeviceContentEditFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceContentEditComponent {
    public static DeviceContentEditComponentBuilder builder() {
        return new DeviceContentEditComponentBuilder();
    }

    public static final class DeviceContentEditComponentBuilder {
        public BlockHolder module;
        public AppComponent appComponent;

        public DeviceContentEditComponentBuilder() {
        }

        public DeviceContentEditComponentBuilder setModule(BlockHolder module) {
            // Preconditions.checkNotNull throws NullPointerException right here, so a null module
            // fails at the setter rather than later at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DeviceContentEditComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DeviceContentEditInjector build() {
            // Both setters must have run before build; a field that is still null makes
            // checkBuilderRequirement throw IllegalStateException. Each successful build yields a
            // new Impl with its own cached module objects.
            Preconditions.checkBuilderRequirement(module, BlockHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceContentEditComponentImpl(module, appComponent);
        }
    }

    public static final class DeviceContentEditComponentImpl implements DeviceContentEditInjector {
        /**
         * Kept because injectPresenter reads editorDependency from it on every injection; the
         * provider classes below hold their own reference.
         */
        public final AppComponent appComponent;
        public Provider<RetailApi> repositoryProvider;
        public Provider<RetailRepository> deviceProvider;
        public Provider<PreviewPresenter> modelProvider;
        public Provider<TftPreviewModel> presenterProvider;
        public Provider<TemplateDocumentView> viewProvider;

        public DeviceContentEditComponentImpl(BlockHolder module, AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(module, appComponent);
        }

        /**
         * Order matters: the two AppComponent-backed providers must be assigned before
         * PreviewPresenterFactory.create receives them, and modelProvider before
         * BlockAdapterFactory.create, or those factories would capture null.
         */
        public final void initialize(BlockHolder module, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.deviceProvider = new DeviceProvider(appComponent);
            this.modelProvider = PreviewPresenterFactory.create(repositoryProvider, deviceProvider);
            // DoubleCheck caches the first result, so the TftPreviewModel is built at most once
            // per Impl and reused by every presenter this Impl creates; modelProvider itself is
            // not cached.
            this.presenterProvider = DoubleCheck.provider(BlockAdapterFactory.create(module, modelProvider));
            this.viewProvider = DoubleCheck.provider(BlockFactory.create(module));
        }

        @Override
        public void inject(DeviceContentEditFragment fragment) {
            injectFragment(fragment);
        }

        public final DeviceContentEditFragment injectFragment(DeviceContentEditFragment instance) {
            // A new presenter is created on each injection, but its model and view arguments come
            // from the cached providers, so fragments injected by the same Impl share them.
            BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        public final DeviceContentEditPresenter createPresenter() {
            return injectPresenter(DeviceContentEditPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
        }

        public final DeviceContentEditPresenter injectPresenter(DeviceContentEditPresenter instance) {
            // The editor dependency is set after construction, so the presenter's constructor
            // cannot use it; checkNotNullFromComponent throws if AppComponent returns null.
            DeviceContentEditPresenterMembersInjector.injectEditorDependency(instance, Preconditions.checkNotNullFromComponent(appComponent.editorDependency()));
            return instance;
        }

        /**
         * Does no caching of its own: each get asks AppComponent for RetailApi again and throws if
         * it returns null, so any reuse is decided by AppComponent.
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
