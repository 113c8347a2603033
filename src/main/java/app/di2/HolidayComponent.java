/*
 * Wires HolidayActivity from a HolidayModule and an AppComponent. initialize wraps the
 * AppComponent's repository manager in a RetailApi provider and passes it to a source factory. It
 * then memoizes a page model built on that source, plus a view and an adapter built from the
 * module. Injection builds a presenter from the memoized model and view, gives it the memoized
 * adapter, and then gives the activity that same adapter. Presenter and activity therefore share
 * one adapter object per component, and the impl keeps no AppComponent field.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.HolidayAdapterFactory;
import app.inject.HolidayModule;
import app.inject.HolidayRepositoryFactory;
import app.presenter.HolidaySource;
import com.norbenix.retail31.mvp.presenter.HolidayPresenter;
import com.norbenix.retail31.ui.activity.HolidayActivity;
import com.norbenix.retail31.ui.activity.HolidayActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;
import contract.HolidayView;
import contract.HolidayPageModel;
import presenter.injection.HolidayPresenterFactory;
import presenter.injection.HolidayPresenterMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HolidayComponent {

    public static HolidayBuilder newBuilder() {
        return new HolidayBuilder();
    }

    public static final class HolidayBuilder {
        public HolidayModule holidayModule;
        public AppComponent appComponent;

        public HolidayBuilder() {
        }

        public HolidayBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public HolidayBuilder holidayModule(HolidayModule holidayModule) {
            this.holidayModule = Preconditions.checkNotNull(holidayModule);
            return this;
        }

        public HolidayInjector build() {
            Preconditions.checkBuilderRequirement(holidayModule, HolidayModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HolidayComponentImpl(holidayModule, appComponent);
        }
    }

    public static final class HolidayComponentImpl implements HolidayInjector {
        public Provider<RetailApi> retailApiProvider;

        public Provider<HolidaySource> holidayPresenterFactory;

        public Provider<HolidayPageModel> holidayPageModelProvider;
        /**
         * Supplies the HolidayView that is passed as the presenter's second argument.
         */
        public Provider<HolidayView> calendarViewProvider;

        public Provider<HolidayAdapter> holidayAdapterProvider;

        @SuppressWarnings("unchecked")
        public HolidayComponentImpl(HolidayModule holidayModule, AppComponent appComponent) {
            initialize(holidayModule, appComponent);
        }

        public final HolidayPresenter buildPresenter() {
            // Builds the presenter around the memoized model and view, then injects the adapter
            // before returning. The presenter is therefore complete when it is placed on the
            // activity.
            return injectHolidayPresenter(HolidayPresenterFactory.createHolidayPresenter(holidayPageModelProvider.get(), calendarViewProvider.get()));
        }

        public final void initialize(HolidayModule holidayModule, AppComponent appComponent) {
            this.retailApiProvider = new HolidayManagerProvider(appComponent);
            // Fully qualified because this file uses three classes named HolidayPresenterFactory.
            // The one from app.presenter is named here, the app.inject one two lines below, and
            // the imported presenter.injection one builds the presenter itself.
            this.holidayPresenterFactory = app.presenter.HolidayPresenterFactory.create(retailApiProvider);
            this.holidayPageModelProvider = DoubleCheck.provider(HolidayRepositoryFactory.create(holidayModule, holidayPresenterFactory));
            this.calendarViewProvider = DoubleCheck.provider(app.inject.HolidayPresenterFactory.create(holidayModule));
            // Memoized, so the adapter is created at most once per component and reused by both
            // injection targets.
            this.holidayAdapterProvider = DoubleCheck.provider(HolidayAdapterFactory.create(holidayModule));
        }

        @Override
        public void inject(HolidayActivity instance) {
            injectHolidayActivity(instance);
        }

        public final HolidayActivity injectHolidayActivity(HolidayActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            // Reads the same memoized adapter that the presenter received in buildPresenter just
            // above.
            HolidayActivity_MembersInjector.injectHolidayAdapter(instance, holidayAdapterProvider.get());
            return instance;
        }

        public final HolidayPresenter injectHolidayPresenter(HolidayPresenter instance) {
            HolidayPresenterMembersInjector.injectHolidayAdapter(instance, holidayAdapterProvider.get());
            return instance;
        }

        public static final class HolidayManagerProvider implements Provider<RetailApi> {
            public final AppComponent appComponent;

            public HolidayManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public RetailApi get() {
                // Fetched from the AppComponent on every get and null-checked; no result is cached
                // here.
                return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
            }
        }
    }
}
