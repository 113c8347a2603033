/*
 * Assembles the CreateHolidayActivity screen from a GroupModule and the AppComponent. The
 * component passes the parent's RetailApi into a GroupSource, wraps it in a memoized HolidayModel
 * and pairs that with a memoized CreateView. inject builds a new CreateHolidayPresenter from that
 * model and view and sets it on the activity. Nothing else is injected, and the presenter receives
 * no member injection.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.GroupModule;
import app.inject.ProvideGroupFactory;
import app.inject.ProvideGroupStoreFactory;
import app.presenter.GroupSource;
import app.presenter.GroupSourceFactory;
import com.norbenix.retail31.mvp.presenter.CreateHolidayPresenter;
import com.norbenix.retail31.ui.activity.CreateHolidayActivity;
import contract.CreateView;
import contract.HolidayModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateHolidayComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public GroupModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder groupModule(GroupModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if groupModule or appComponent was never set; there are no
     * defaults.
     */
    public CreateHolidayInjector build() {
      Preconditions.checkBuilderRequirement(module, GroupModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CreateHolidayComponentImpl(module, appComponent);
    }
  }

  /**
   * No field keeps the AppComponent, because it is needed only inside initialize to create the
   * RetailApi forwarder.
   */
  public static final class CreateHolidayComponentImpl implements CreateHolidayInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<GroupSource> groupSourceProvider;

    public Provider<HolidayModel> holidayModelProvider;

    public Provider<CreateView> createViewProvider;

    public CreateHolidayComponentImpl(GroupModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    /**
     * The presenter is built with its constructor and no member injection; each call yields a new
     * presenter over the same memoized model and view.
     */
    public final CreateHolidayPresenter createPresenter() {
      return new CreateHolidayPresenter(holidayModelProvider.get(), createViewProvider.get());
    }

    /**
     * Order is required: the source needs retailApiProvider, and the model needs the source.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final GroupModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Unscoped; only the memoized holidayModelProvider consumes it.
      this.groupSourceProvider =
          GroupSourceFactory.create(retailApiProvider);
      this.holidayModelProvider = DoubleCheck.provider(ProvideGroupFactory.create(module, groupSourceProvider));
      this.createViewProvider = DoubleCheck.provider(ProvideGroupStoreFactory.create(module));
    }

    @Override
    public void inject(CreateHolidayActivity activity) {
      injectCreateHolidayActivity(activity);
    }

    public final CreateHolidayActivity injectCreateHolidayActivity(CreateHolidayActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Reads RetailApi from the parent on every get and throws NullPointerException if the
        // parent returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }
  }
}
