/*
 * Wires the ShelfListActivity injector. The Builder collects a ShelfModule and the AppComponent,
 * and build checks both and creates ShelfListComponentImpl, whose constructor sets up the provider
 * chain from the RetailApi through the page model, view and adapter. inject then creates a
 * presenter around the cached model and view, gives it the cached adapter, stores it in the
 * activity, and gives the activity that same adapter.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ReceiptRepositoryFactory;
import app.inject.ShelfAdapterFactory;
import app.inject.ShelfModule;
import app.inject.ShelfRepositoryFactory;
import app.presenter.ShelfPagePresenter;
import app.presenter.ShelfPagePresenterFactory;
import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.activity.ShelfListActivity;
import com.norbenix.retail31.ui.activity.ShelfListActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import contract.ShelfCodeView;
import contract.ShelfPageModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.ShelfListPresenterFactory;
import presenter.injection.ShelfListPresenterMembersInjector;

/**
 * Builds the injector for ShelfListActivity from a ShelfModule and the AppComponent.
 */
public final class ShelfListComponentBuilder {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ShelfModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException at once, so build only has to catch values that
     * were never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ShelfModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set.
     */
    public ShelfListInjector build() {
      // Checked in this order, so when neither was set the exception names ShelfModule.
      Preconditions.checkBuilderRequirement(module, ShelfModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor runs initialize, so every provider field is assigned by the time build
      // returns.
      return new ShelfListComponentImpl(module, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter and adapter fields of ShelfListActivity.
   */
  public interface ShelfListInjector {
    void inject(ShelfListActivity activity);
  }

  public static final class ShelfListComponentImpl implements ShelfListInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<ShelfPagePresenter> shelfPagePresenterProvider;

    public Provider<ShelfPageModel> shelfPageModelProvider;

    public Provider<ShelfCodeView> shelfCodeViewProvider;

    public Provider<ShelfAdapter> shelfAdapterProvider;

    public ShelfListComponentImpl(ShelfModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * page model, the view and the adapter are memoized, so the activity and the presenter share
     * one adapter.
     */
    public final void initialize(final ShelfModule module, final AppComponent appComponent) {
      // Wraps the AppComponent without calling it; repositoryManager is first asked only when some
      // factory calls get.
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Not wrapped in DoubleCheck, so this component keeps no single instance of it; the memoized
      // page model below is handed the provider itself.
      this.shelfPagePresenterProvider = ShelfPagePresenterFactory.create(retailApiProvider);
      this.shelfPageModelProvider = DoubleCheck.provider(ReceiptRepositoryFactory.create(module, shelfPagePresenterProvider));
      this.shelfCodeViewProvider = DoubleCheck.provider(ShelfRepositoryFactory.create(module));
      this.shelfAdapterProvider = DoubleCheck.provider(ShelfAdapterFactory.create(module));
    }

    @Override
    public void inject(ShelfListActivity activity) {
      injectShelfListActivity(activity);
    }

    public final ShelfListActivity injectShelfListActivity(ShelfListActivity instance) {
      // The presenter is built and given the adapter before the activity's own adapter field is
      // set.
      BaseActivityMembersInjector.injectPresenter(instance, getShelfListPresenter());
      ShelfListActivity_MembersInjector.injectShelfAdapter(instance, shelfAdapterProvider.get());
      return instance;
    }

    public final ShelfListPresenter injectShelfListPresenter(ShelfListPresenter instance) {
      // Filled after the presenter is constructed rather than passed to the factory method.
      ShelfListPresenterMembersInjector.injectShelfAdapter(instance, shelfAdapterProvider.get());
      return instance;
    }

    /**
     * Builds a fresh presenter on each call around the shared model and view.
     */
    public final ShelfListPresenter getShelfListPresenter() {
      // The first call to shelfPageModelProvider.get() runs ReceiptRepositoryFactory once, and
      // later presenters reuse that model.
      return injectShelfListPresenter(
          ShelfListPresenterFactory.createShelfListPresenter(shelfPageModelProvider.get(), shelfCodeViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Asks the AppComponent again on every get; a null RetailApi throws NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }
  }
}
