/*
 * Wires TFTActivity from an EntryModule and the AppComponent. build checks both setters, and
 * TFTComponentImpl.initialize chains the AppComponent's repositoryManager into EntryPresenterImpl
 * and then into the memoized model and view. Each inject creates a new TFTPresenter from these and
 * hands it with the activity to BaseActivityMembersInjector.injectPresenter. Only the api provider
 * keeps the AppComponent, and no further members are injected into the presenter.
 */
package di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di2.AppComponent;
import app.inject.EntryModule;
import app.inject.ProvideEntryFactory;
import app.inject.ProvideEntryStoreFactory;
import app.presenter.EntryPresenterImpl;
import com.norbenix.retail31.mvp.presenter.TFTPresenter;
import com.norbenix.retail31.ui.activity.TFTActivity;
import contract.AdvPlayerModel;
import contract.AdvPreviewView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the injector for TFTActivity (TFT/ADV playback preview) from an EntryModule and the
 * AppComponent.
 */
public final class DaggerTFTComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() reads null as not set.
     */
    public EntryModule entryModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so build() only has
      // to catch a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder entryModule(EntryModule entryModule) {
      this.entryModule = Preconditions.checkNotNull(entryModule);
      return this;
    }

    /**
     * Throws IllegalStateException unless both entryModule and appComponent were set.
     */
    public TFTInjector build() {
      Preconditions.checkBuilderRequirement(entryModule, EntryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The Builder keeps its fields, so calling build() twice makes two components, each with its
      // own cached model and view.
      return new TFTComponentImpl(entryModule, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter field of TFTActivity.
   */
  public interface TFTInjector {
    void inject(TFTActivity activity);
  }

  public static final class TFTComponentImpl implements TFTInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<EntryPresenterImpl> entryPresenterProvider;

    public Provider<AdvPlayerModel> advPlayerModelProvider;

    public Provider<AdvPreviewView> advPreviewViewProvider;

    public TFTComponentImpl(EntryModule entryModule, AppComponent appComponent) {
      // initialize runs inside the constructor, so every provider field is set before inject can
      // be reached.
      initialize(entryModule, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * model and the view are memoized.
     */
    public final void initialize(final EntryModule entryModule, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Receives the api provider rather than a RetailApi, so repositoryManager is only read when
      // an EntryPresenterImpl is actually built.
      this.entryPresenterProvider = new EntryPresenterProvider(retailApiProvider);
      this.advPlayerModelProvider = DoubleCheck.provider(ProvideEntryFactory.create(entryModule, entryPresenterProvider));
      this.advPreviewViewProvider = DoubleCheck.provider(ProvideEntryStoreFactory.create(entryModule));
    }

    @Override
    public void inject(TFTActivity activity) {
      injectTFTActivity(activity);
    }

    public final TFTActivity injectTFTActivity(TFTActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, getTFTPresenter());
      return instance;
    }

    public final TFTPresenter getTFTPresenter() {
      // The constructor is called directly with no members injector, so TFTPresenter gets only the
      // model and view; both come from DoubleCheck and are the same objects on every call.
      return new TFTPresenter(advPlayerModelProvider.get(), advPreviewViewProvider.get());
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // repositoryManager is read from the AppComponent on every get(), and a null result throws
        // NullPointerException here.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Makes a new EntryPresenterImpl on every get(), asking the provider for the api each time.
     */
    public static final class EntryPresenterProvider implements Provider<EntryPresenterImpl> {
      public final Provider<RetailApi> apiProvider;

      public EntryPresenterProvider(Provider<RetailApi> apiProvider) {
        this.apiProvider = apiProvider;
      }

      @Override
      public EntryPresenterImpl get() {
        // apiProvider.get() runs here, so a null repositoryManager fails at this point, not when
        // the component is built.
        return new EntryPresenterImpl(apiProvider.get());
      }
    }
  }
}
