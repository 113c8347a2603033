/*
 * Assembles the TFTUnbindActivity screen. A RetailApi forwarded from the AppComponent feeds
 * TagUnBindSource, which a memoized ApModel wraps, and the module supplies a memoized ApBindView
 * and TagUnBindAdapter. inject creates a new UnbindPresenter through UnbindPresenterFactory and
 * injects it with the parent's DeviceInfoDao and the shared adapter. It then gives the activity
 * that presenter and the same adapter.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.TagFactory;
import app.inject.TagUnBindAdapterFactory;
import app.inject.TagUnBindBinder;
import app.inject.TftUnbindModule;
import app.presenter.TagUnBindSource;
import app.presenter.TagUnBindSourceFactory;
import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.activity.TFTUnbindActivity;
import com.norbenix.retail31.ui.activity.TFTUnbindActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.ApBindView;
import contract.ApModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.UnbindPresenterFactory;
import presenter.injection.UnbindPresenterMembersInjector;

/**
 * Builds the injector for TFTUnbindActivity from a TftUnbindModule and the application-wide
 * AppComponent.
 */
public final class TftUnbindComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public TftUnbindModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TftUnbindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were supplied.
     */
    public TftUnbindInjector build() {
      Preconditions.checkBuilderRequirement(module, TftUnbindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TftUnbindComponentImpl(module, appComponent);
    }
  }

  public static final class TftUnbindComponentImpl implements TftUnbindInjector {
    /**
     * Kept so that injectUnbindPresenter can fetch DeviceInfoDao for each new presenter.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<TagUnBindSource> tagUnBindSourceProvider;

    public Provider<ApModel> apModelProvider;

    public Provider<ApBindView> apBindViewProvider;

    public Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

    public TftUnbindComponentImpl(TftUnbindModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Order is required: TagUnBindSource needs retailApiProvider, and the ApModel needs the
     * source.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final TftUnbindModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Unscoped; only the memoized apModelProvider consumes it.
      this.tagUnBindSourceProvider =
          TagUnBindSourceFactory.create(retailApiProvider);
      this.apModelProvider = DoubleCheck.provider(TagUnBindBinder.create(module, tagUnBindSourceProvider));
      this.apBindViewProvider = DoubleCheck.provider(TagFactory.create(module));
      // Memoized, so the activity and every presenter from this component share one adapter.
      this.tagUnBindAdapterProvider = DoubleCheck.provider(TagUnBindAdapterFactory.create(module));
    }

    @Override
    public void inject(TFTUnbindActivity activity) {
      injectTFTUnbindActivity(activity);
    }

    public final TFTUnbindActivity injectTFTUnbindActivity(TFTUnbindActivity instance) {
      // The presenter is created first and already holds the memoized adapter, so the adapter
      // injected into the activity is the same object.
      BaseActivityMembersInjector.injectPresenter(instance, getUnbindPresenter());
      TFTUnbindActivity_MembersInjector.injectTagBindAdapter(instance, tagUnBindAdapterProvider.get());
      return instance;
    }

    public final UnbindPresenter injectUnbindPresenter(UnbindPresenter instance) {
      // The DAO is fetched from the parent for each presenter, and a null result throws
      // NullPointerException.
      UnbindPresenterMembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      UnbindPresenterMembersInjector.injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
      return instance;
    }

    /**
     * Each call yields a new presenter over this component's single ApModel and ApBindView.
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
        // Forwards to the parent on every get and throws NullPointerException on a null result.
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }
  }
}
