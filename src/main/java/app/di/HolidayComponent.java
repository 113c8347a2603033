/*
 * Assembles the dependencies of HolidayFragment with Dagger's runtime helpers. The builder
 * requires a SourceHolder module and the AppComponent, and only RetailApi is used from
 * AppComponent. initialize chains RetailApi into a GroupSource provider and then into a cached
 * HolidayModel, with a cached CreateView beside it. Each injection constructs a new
 * CreateHolidayPresenter from those two cached objects and sets it on the fragment, with no
 * further members injected.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import contract.CreateView;
import contract.HolidayModel;
import app.di.modules.SourceAdapterFactory;
import app.di.modules.SourceFactory;
import app.di.modules.SourceHolder;
import app.di2.AppComponent;
import app.presenter.GroupSource;
import app.presenter.GroupSourceFactory;
import com.norbenix.retail31.mvp.presenter.CreateHolidayPresenter;
import com.norbenix.retail32.ui.fragment.HolidayFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayComponent {
    public static HolidayComponentBuilder builder() {
        return new HolidayComponentBuilder();
    }

    public static final class HolidayComponentBuilder {
        public SourceHolder module;
        public AppComponent appComponent;

        public HolidayComponentBuilder() {
        }

        public HolidayComponentBuilder setModule(SourceHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public HolidayComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public HolidayFragmentInjector build() {
            // Both module and appComponent must be set; a missing one makes
            // checkBuilderRequirement throw IllegalStateException.
            Preconditions.checkBuilderRequirement(module, SourceHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HolidayComponentImpl(module, appComponent);
        }
    }

    public static final class HolidayComponentImpl implements HolidayFragmentInjector {
        public Provider<RetailApi> repositoryProvider;
        public Provider<GroupSource> dataSourceProvider;
        public Provider<HolidayModel> modelProvider;
        public Provider<CreateView> interactorProvider;

        public HolidayComponentImpl(SourceHolder module, AppComponent appComponent) {
            initialize(module, appComponent);
        }

        /**
         * repositoryProvider must exist before GroupSourceFactory.create, and dataSourceProvider
         * before SourceAdapterFactory.create, so the order of these assignments is fixed.
         */
        public final void initialize(SourceHolder module, AppComponent appComponent) {
            this.repositoryProvider = new RepositoryProvider(appComponent);
            this.dataSourceProvider = GroupSourceFactory.create(repositoryProvider);
            // DoubleCheck keeps the first HolidayModel and CreateView, so all presenters from this
            // Impl share them; the GroupSource provider beneath is not cached.
            this.modelProvider = DoubleCheck.provider(SourceAdapterFactory.create(module, dataSourceProvider));
            this.interactorProvider = DoubleCheck.provider(SourceFactory.create(module));
        }

        @Override
        public void inject(HolidayFragment fragment) {
            injectFragment(fragment);
        }

        public final HolidayFragment injectFragment(HolidayFragment instance) {
            BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        public final CreateHolidayPresenter createPresenter() {
            // The model is fetched before the interactor because Java evaluates arguments left to
            // right; both are cached after the first injection.
            return new CreateHolidayPresenter(modelProvider.get(), interactorProvider.get());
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
