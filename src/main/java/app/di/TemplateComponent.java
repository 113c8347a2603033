/*
 * Wires a TemplateFragment from a ScheduleHolder module and an AppComponent. The Builder collects
 * both, and build() returns an injector whose providers form a chain: RetailApi feeds the
 * TemplateListPresenter provider, which feeds a cached data source, while the helper and adapter
 * are cached and built from the module alone. Each inject builds a TemplatePresenter from the data
 * source and helper, gives it the adapter, then sets presenter and adapter on the fragment.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.ScheduleAdapterFactory;
import app.di.modules.ScheduleFactory;
import app.di.modules.ScheduleHolder;
import app.di.modules.ScheduleModelFactory;
import app.di2.AppComponent;
import app.presenter.injector.TemplatePresenterFactory;
import app.presenter.injector.TemplatePresenterInjector;
import app.presenter2.TemplateListPresenter;
import app.presenter2.TemplateListPresenterFactory;
import app.ui2.TemplateAdapter;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.TemplatePresenter;
import com.norbenix.retail32.ui.fragment.TemplateFragment;
import com.norbenix.retail32.ui.fragment.TemplateFragment_MembersInjector;
import mvp.contract.tft.TemplateListModel;
import mvp.contract.tft.TemplateNameView;

public final class TemplateComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    public ScheduleHolder module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(ScheduleHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either required input was never supplied.
     */
    public TemplateFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, ScheduleHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TemplateComponentImpl(module, appComponent);
    }
  }

  /**
   * The three DoubleCheck providers cache per injector instance, so all fragments injected through
   * one instance share one data source, helper and TemplateAdapter.
   */
  public static final class TemplateComponentImpl implements TemplateFragmentInjector {

    public Provider<RetailApi> repositoryProvider;

    public Provider<TemplateListPresenter> presenterProvider;

    public Provider<TemplateListModel> dataSourceProvider;

    public Provider<TemplateNameView> helperProvider;

    public Provider<TemplateAdapter> adapterProvider;

    public TemplateComponentImpl(ScheduleHolder module, AppComponent appComponent) {

      initialize(module, appComponent);
    }

    /**
     * Provider fields are assigned in dependency order because each factory captures the field's
     * current value. The wrapped factories run only on their first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ScheduleHolder module, final AppComponent appComponent) {
      this.repositoryProvider =
          new app.di.TemplateComponent.TemplateComponentImpl.AppRepoProvider(appComponent);
      this.presenterProvider = TemplateListPresenterFactory.create(repositoryProvider);
      this.dataSourceProvider =
          DoubleCheck.provider(ScheduleAdapterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(ScheduleFactory.create(module));
      this.adapterProvider = DoubleCheck.provider(ScheduleModelFactory.create(module));
    }

    @Override
    public void inject(TemplateFragment fragment) {
      injectTemplateFragment(fragment);
    }

    public final TemplatePresenter injectTemplatePresenter(TemplatePresenter instance) {
      TemplatePresenterInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * getTemplatePresenter runs first and already fetches the adapter. The second
     * adapterProvider.get() returns the same cached TemplateAdapter, so presenter and fragment
     * share it.
     */
    public final TemplateFragment injectTemplateFragment(TemplateFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, getTemplatePresenter());
      TemplateFragment_MembersInjector.injectTemplateAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * Only the first call triggers the chain down to appComponent.getRetailApi(). Later calls pass
     * the cached data source and helper to a new presenter from TemplatePresenterFactory.
     */
    public final TemplatePresenter getTemplatePresenter() {
      return injectTemplatePresenter(TemplatePresenterFactory.newInstance(dataSourceProvider
              .get(), helperProvider.get()));
    }

    public static final class AppRepoProvider implements Provider<RetailApi> {

      public final AppComponent appComponent;

      public AppRepoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetailApi());
      }
    }
  }
}
