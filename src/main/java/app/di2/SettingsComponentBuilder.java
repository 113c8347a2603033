/*
 * Wires SettingsActivity. The Builder collects a PageModule and the AppComponent, and build()
 * creates a SettingsComponentImpl whose constructor sets up its providers once. Each inject() then
 * builds a new SettingsPresenter from the shared model and view, gives it to the activity, and
 * sets the api and both DAOs straight from the AppComponent. The api provider reads
 * repositoryManager() on every get(), so the component holds no RetailApi of its own.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.PageFactory;
import app.inject.PageModule;
import app.inject.PagesFactory;
import app.presenter.SimplePresenter;
import app.presenter.SimplePresenterFactory;
import com.norbenix.retail31.mvp.presenter.SettingsPresenter;
import com.norbenix.retail31.ui.activity.SettingsActivity;
import com.norbenix.retail31.ui.activity.SettingsActivity_MembersInjector;
import contract.ApiModel;
import contract.PlainView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the injector for SettingsActivity from a PageModule and the AppComponent.
 */
public final class SettingsComponentBuilder {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public PageModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once; calling this again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(PageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set.
     */
    public SettingsInjector build() {
      Preconditions.checkBuilderRequirement(module, PageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponentImpl(module, appComponent);
    }
  }

  /**
   * Entry point that fills the presenter, api and DAO fields of SettingsActivity.
   */
  public interface SettingsInjector {
    void inject(SettingsActivity activity);
  }

  public static final class SettingsComponentImpl implements SettingsInjector {
    /**
     * Kept after initialize() because injectSettingsActivity reads repositoryManager(),
     * deviceInfoDao() and goodsInfoDao() from it on every inject, not once.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<SimplePresenter> simplePresenterProvider;

    public Provider<ApiModel> apiModelProvider;

    public Provider<PlainView> plainViewProvider;

    public SettingsComponentImpl(PageModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Fields must be assigned in this order because each factory captures earlier providers. The
     * model and the view are memoized.
     */
    public final void initialize(final PageModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      this.simplePresenterProvider = SimplePresenterFactory.create(retailApiProvider);
      // Wrapped once per component: PageFactory gets the unmemoized simplePresenterProvider, but
      // its result is cached, so every later get() returns the first ApiModel.
      this.apiModelProvider = DoubleCheck.provider(PageFactory.create(module, simplePresenterProvider));
      this.plainViewProvider = DoubleCheck.provider(PagesFactory.create(module));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The api and both DAOs come straight from the AppComponent; a null one throws
     * NullPointerException here.
     */
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, getSettingsPresenter());
      SettingsActivity_MembersInjector.injectRepositoryManager(instance, Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
      SettingsActivity_MembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      SettingsActivity_MembersInjector.injectGoodsInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.goodsInfoDao()));
      return instance;
    }

    public final SettingsPresenter getSettingsPresenter() {
      // A new presenter on every call, but both providers are DoubleCheck-wrapped, so a second
      // inject on the same component gets the same ApiModel and PlainView as the first.
      return new SettingsPresenter(apiModelProvider.get(), plainViewProvider.get());
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Fetched on each get() rather than at construction, so a null repositoryManager() only
        // fails when the presenter factory asks for the api.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }
  }
}
