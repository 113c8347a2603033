/*
 * Assembles the UnbindActivity screen. A RetailApi forwarded from the AppComponent feeds
 * TagUnBindSource. TagRepositoryFactory wraps that source into a memoized ApModel, and the module
 * also yields a memoized ApBindView and TagUnBindAdapter. inject builds a new UnbindPresenter,
 * injects it with the parent's DeviceInfoDao and the shared adapter, and sets both the presenter
 * and that adapter on the activity.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.TagPresenterProvider;
import app.inject.TagRepositoryFactory;
import app.inject.UnbindAdapterFactory;
import app.inject.UnbindModule;
import app.presenter.TagUnBindSource;
import app.presenter.TagUnBindSourceFactory;
import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.activity.UnbindActivity;
import com.norbenix.retail31.ui.activity.UnbindActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.ApBindView;
import contract.ApModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.UnbindPresenterFactory;
import presenter.injection.UnbindPresenterMembersInjector;

/**
 * Builds the injector for UnbindActivity from a UnbindModule. It uses the same presenter,
 * model, view and adapter types as TftUnbindComponent, but through different module factories.
 */
public final class UnbindComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public UnbindModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder unbindModule(UnbindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if unbindModule or appComponent was never set.
     */
    public UnbindInjector build() {
      Preconditions.checkBuilderRequirement(module, UnbindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UnbindComponentImpl(module, appComponent);
    }
  }

  public static final class UnbindComponentImpl implements UnbindInjector {
    /**
     * Kept because injectUnbindPresenter reads deviceInfoDao() from it for each presenter.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<TagUnBindSource> tagUnBindSourceProvider;

    public Provider<ApModel> apModelProvider;

    public Provider<ApBindView> apBindViewProvider;

    public Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

    public UnbindComponentImpl(UnbindModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Runs once from the constructor, in dependency order: forwarder, source, model, then the
     * module-only view and adapter.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final UnbindModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Unscoped; the memoized apModelProvider is its only consumer.
      this.tagUnBindSourceProvider =
          TagUnBindSourceFactory.create(retailApiProvider);
      this.apModelProvider = DoubleCheck.provider(TagRepositoryFactory.create(module, tagUnBindSourceProvider));
      this.apBindViewProvider = DoubleCheck.provider(TagPresenterProvider.create(module));
      // Memoized, so the activity and each presenter share one adapter instance.
      this.tagUnBindAdapterProvider = DoubleCheck.provider(UnbindAdapterFactory.create(module));
    }

    @Override
    public void inject(UnbindActivity activity) {
      injectUnbindActivity(activity);
    }

    public final UnbindActivity injectUnbindActivity(UnbindActivity instance) {
      // Building the presenter first already pulls the memoized adapter, so the activity then
      // receives the same instance.
      BaseActivityMembersInjector.injectPresenter(instance, getUnbindPresenter());
      UnbindActivity_MembersInjector.injectTagBindAdapter(instance, tagUnBindAdapterProvider.get());
      return instance;
    }

    public final UnbindPresenter injectUnbindPresenter(UnbindPresenter instance) {
      // A null DeviceInfoDao from the parent throws NullPointerException here.
      UnbindPresenterMembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      UnbindPresenterMembersInjector.injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
      return instance;
    }

    /**
     * Each call creates a new presenter over the single ApModel and ApBindView of this component
     * and then injects its fields.
     */
    public final UnbindPresenter getUnbindPresenter() {
      return injectUnbindPresenter(
          UnbindPresenterFactory.createUnbindPresenter(apModelProvider.get(), apBindViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Asks the parent on every get; any caching is up to the AppComponent, and a null result
        // throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }
  }
}
