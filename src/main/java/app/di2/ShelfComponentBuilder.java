/*
 * Wires ShelfActivity in the same way as the settings screen. The Builder collects a GoodsModule
 * and the AppComponent, and build() creates a ShelfComponentImpl that sets up its providers once.
 * Each inject() builds a new ShelfPresenter from the shared shelf model and view. Unlike the
 * settings screen, the activity receives only the presenter; the DeviceInfoDao goes into the
 * presenter itself through its members injector before the activity sees it.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.GoodsModule;
import app.inject.GoodsPresenterFactory;
import app.inject.GoodsRepositoryFactory;
import app.presenter.ShelfSource;
import app.presenter.ShelfPresenterFactory;
import com.norbenix.retail31.mvp.presenter.ShelfPresenter;
import com.norbenix.retail31.ui.activity.ShelfActivity;
import contract.ShelfEditModel;
import contract.UnbindView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.ShelfPresenterMembersInjector;

/**
 * Builds the injector for ShelfActivity (assigning tags to shelf cells) from a GoodsModule and the
 * AppComponent.
 */
public final class ShelfComponentBuilder {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public GoodsModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately; a repeated call keeps the last
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(GoodsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set.
     */
    public ShelfInjector build() {
      Preconditions.checkBuilderRequirement(module, GoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShelfComponentImpl(module, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter field of ShelfActivity.
   */
  public interface ShelfInjector {
    void inject(ShelfActivity activity);
  }

  public static final class ShelfComponentImpl implements ShelfInjector {
    /**
     * Kept for injectShelfPresenter, which reads deviceInfoDao() each time a presenter is made.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<ShelfSource> shelfPresenterProvider;

    public Provider<ShelfEditModel> shelfEditModelProvider;

    public Provider<UnbindView> unbindViewProvider;

    public ShelfComponentImpl(GoodsModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * shelf model and the view are memoized.
     */
    public final void initialize(final GoodsModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      this.shelfPresenterProvider = ShelfPresenterFactory.create(retailApiProvider);
      // Memoized per component, so the ShelfEditModel built from shelfPresenterProvider on the
      // first get() is reused by every later presenter.
      this.shelfEditModelProvider = DoubleCheck.provider(GoodsRepositoryFactory.create(module, shelfPresenterProvider));
      this.unbindViewProvider = DoubleCheck.provider(GoodsPresenterFactory.create(module));
    }

    @Override
    public void inject(ShelfActivity activity) {
      injectShelfActivity(activity);
    }

    public final ShelfActivity injectShelfActivity(ShelfActivity instance) {
      // getShelfPresenter() runs first, so by the time the activity holds the presenter its
      // DeviceInfoDao field is already filled.
      BaseActivityMembersInjector.injectPresenter(instance, getShelfPresenter());
      return instance;
    }

    public final ShelfPresenter injectShelfPresenter(ShelfPresenter instance) {
      // A null deviceInfoDao() throws NullPointerException here, aborting the activity's injection
      // before its presenter is set.
      ShelfPresenterMembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      return instance;
    }

    public final ShelfPresenter getShelfPresenter() {
      return injectShelfPresenter(new ShelfPresenter(shelfEditModelProvider.get(), unbindViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Read on every get(), so a null repositoryManager() surfaces only when the presenter
        // factory asks for the api.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }
  }
}
