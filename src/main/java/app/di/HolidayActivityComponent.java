/*
 * Wires the holiday activity's dependencies from a HolidayModule and an AppComponent. initialize
 * builds a chain of providers. RetailApi from the app component feeds a HolidaySource, and the
 * module turns that into the page model; the view and adapter come from the module alone. inject()
 * builds a presenter from the model and view, gives it the adapter, and then sets the presenter
 * and adapter on the activity.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di.modules.HolidayAdapterFactory;
import app.di.modules.HolidayModule;
import app.di.modules.HolidayPresenterFactory;
import app.di.modules.HolidayViewFactory;
import app.di2.AppComponent;
import app.presenter.HolidaySource;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.HolidayPresenter;
import com.norbenix.retail32.ui.activity.HolidayActivity;
import com.norbenix.retail32.ui.activity.HolidayActivity_MembersInjector;
import com.norbenix.retail32.ui.adapter.HolidayAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import contract.HolidayView;
import contract.HolidayPageModel;
import presenter.injection.HolidayPresenterMembersInjector;

public final class HolidayActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters throw NullPointerException at once on null; calling a setter again replaces the
   * earlier value.
   */
  public static final class Builder {
    public HolidayModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(HolidayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set, so both
     * setters must be called first.
     */
    public HolidayInjector build() {
      Preconditions.checkBuilderRequirement(module, HolidayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HolidayActivityComponentImpl(module, appComponent);
    }
  }

  public static final class HolidayActivityComponentImpl implements HolidayInjector {
    public Provider<RetailApi> repositoryProvider;

    public Provider<HolidaySource> dataSourceProvider;

    public Provider<HolidayPageModel> interactorProvider;

    public Provider<HolidayView> helperProvider;

    public Provider<HolidayAdapter> adapterProvider;

    public HolidayActivityComponentImpl(HolidayModule module, AppComponent appComponentParam) {
      initialize(module, appComponentParam);
    }

    /**
     * A new presenter is made on every call. The model and view come from memoized providers, so
     * two calls on one component receive the same pair.
     */
    public final HolidayPresenter buildPresenter() {
      return injectPresenter(new HolidayPresenter(interactorProvider.get(), helperProvider.get()));
    }

    public final void initialize(final HolidayModule module,
        AppComponent appComponentParam) {
      // The order matters because each provider is built from fields assigned above it. Moving a
      // line up would hand a still-null field to a factory.
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      // Not wrapped in DoubleCheck, so whether one HolidaySource is shared depends on the factory
      // itself.
      this.dataSourceProvider = app.presenter.HolidayPresenterFactory.create(repositoryProvider);
      this.interactorProvider = DoubleCheck.provider(HolidayPresenterFactory.create(module, dataSourceProvider));
      this.helperProvider = DoubleCheck.provider(HolidayViewFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(HolidayAdapterFactory.create(module));
    }

    @Override
    public void inject(HolidayActivity holidayActivity) {
      injectActivity(holidayActivity);
    }

    /**
     * adapterProvider is memoized, so the adapter given to the presenter inside buildPresenter and
     * the one set on the activity here are the same object.
     */
    public final HolidayActivity injectActivity(HolidayActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
      HolidayActivity_MembersInjector.injectHolidayAdapter(instance, adapterProvider.get());
      return instance;
    }

    public final HolidayPresenter injectPresenter(HolidayPresenter instance) {
      HolidayPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Asks the app component on every get() instead of caching; a null from retailApi() throws
       * NullPointerException.
       */
      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }
  }
}
