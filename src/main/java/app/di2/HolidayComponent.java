package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.CalendarViewFactory;
import app.inject.HolidayAdapterFactory;
import app.inject.HolidayModule;
import app.inject.HolidayRepositoryFactory;
import app.presenter.HolidayPresenter2;
import app.presenter.HolidayPresenter2Factory;
import com.norbenix.retail31.mvp.presenter.HolidayPresenter;
import com.norbenix.retail31.ui.activity.HolidayActivity;
import com.norbenix.retail31.ui.activity.HolidayActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;
import contract.CalendarView2;
import contract.HolidayPageModel;
import presenter.injection.HolidayPresenterFactory;
import presenter.injection.HolidayPresenterMembersInjector;

/**
 * Entry point for the HolidayActivity graph. Both a HolidayModule and the AppComponent must be set
 * before build().
 */
public final class HolidayComponent {

    public static HolidayBuilder newBuilder() {
        return new HolidayBuilder();
    }

    public static final class HolidayBuilder {
        public HolidayModule holidayModule;
        public AppComponent appComponent;

        public HolidayBuilder() {
        }

        public HolidayBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = a9.b_2.b(appComponent);
            return this;
        }

        public HolidayBuilder setHolidayModule(HolidayModule holidayModule) {
            this.holidayModule = a9.b_2.b(holidayModule);
            return this;
        }

        public HolidayInjector build() {
            a9.b_2.a(holidayModule, HolidayModule.class);
            a9.b_2.a(appComponent, AppComponent.class);
            return new HolidayComponentImpl(holidayModule, appComponent);
        }
    }

    public static final class HolidayComponentImpl implements HolidayInjector {
        public ca.a_2<RetailApi> retailApiProvider;

        public ca.a_2<HolidayPresenter2> holidayPresenterFactory;

        public ca.a_2<HolidayPageModel> holidayPageModelProvider;
        public ca.a_2<CalendarView2> calendarViewProvider;

        public ca.a_2<HolidayAdapter> holidayAdapterProvider;

        /**
         * The AppComponent is not stored. Only the RetailApi provider built in initialize keeps
         * it.
         */
        @SuppressWarnings("unchecked")
        public HolidayComponentImpl(HolidayModule holidayModule, AppComponent appComponent) {
            initialize(holidayModule, appComponent);
        }

        /**
         * holidayAdapterProvider.get() runs here for the presenter and again in
         * injectHolidayActivity. Whether both see the same adapter depends on the provider set in
         * initialize.
         */
        public final HolidayPresenter buildPresenter() {
            return injectHolidayPresenter(HolidayPresenterFactory.createHolidayPresenter(holidayPageModelProvider.get(), calendarViewProvider.get()));
        }

        /**
         * The page model needs holidayPresenterFactory, which needs retailApiProvider. The
         * calendar view and adapter depend only on the module.
         */
        public final void initialize(HolidayModule holidayModule, AppComponent appComponent) {
            this.retailApiProvider = new HolidayManagerProvider(appComponent);
            this.holidayPresenterFactory = HolidayPresenter2Factory.create(retailApiProvider);
            this.holidayPageModelProvider = a9.a_2.a(HolidayRepositoryFactory.create(holidayModule, holidayPresenterFactory));
            this.calendarViewProvider = a9.a_2.a(CalendarViewFactory.create(holidayModule));
            this.holidayAdapterProvider = a9.a_2.a(HolidayAdapterFactory.create(holidayModule));
        }

        @Override
        public void injectMembers(HolidayActivity instance) {
            injectHolidayActivity(instance);
        }

        /**
         * buildPresenter runs first, so the presenter's adapter is fetched before the activity's
         * adapter.
         */
        public final HolidayActivity injectHolidayActivity(HolidayActivity instance) {
            BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
            HolidayActivity_MembersInjector.injectHolidayAdapter(instance, holidayAdapterProvider.get());
            return instance;
        }

        public final HolidayPresenter injectHolidayPresenter(HolidayPresenter instance) {
            HolidayPresenterMembersInjector.injectHolidayAdapter(instance, holidayAdapterProvider.get());
            return instance;
        }

        public static final class HolidayManagerProvider implements ca.a_2<RetailApi> {
            public final AppComponent appComponent;

            public HolidayManagerProvider(AppComponent appComponent) {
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
