/*
 * Wires the SelfFragment's dependencies from a ShelfModule and an AppComponent. RetailApi from the
 * app component feeds a ShelfPagePresenter provider, which the module turns into the
 * ShelfPageModel. The module also supplies the ShelfCodeView, and that view provider is reused to
 * build the ShelfAdapter. inject() builds a ShelfListPresenter from model and view, gives it the
 * adapter, then sets presenter and adapter on the fragment.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseFragmentMembersInjector;
import app.di.modules.ShelfAdapterFactory;
import app.di.modules.ShelfModule;
import app.di.modules.ShelfPresenterFactory;
import app.di.modules.ShelfViewFactory;
import app.di2.AppComponent;
import app.presenter.ShelfPagePresenter;
import app.presenter.ShelfPagePresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import com.norbenix.retail32.ui.fragment.SelfFragment;
import com.norbenix.retail32.ui.fragment.SelfFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import contract.ShelfCodeView;
import contract.ShelfPageModel;
import presenter.injection.ShelfListPresenterFactory;
import presenter.injection.ShelfListPresenterMembersInjector;

public final class SelfFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on null; a repeated call replaces the stored value.
   */
  public static final class Builder {
    public ShelfModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(ShelfModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the app component was not set.
     */
    public SelfFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, ShelfModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelfFragmentComponentImpl(module, appComponent);
    }
  }

  public static final class SelfFragmentComponentImpl implements SelfFragmentInjector {
    public Provider<RetailApi> repositoryProvider;

    public Provider<ShelfPagePresenter> dataSourceProvider;

    public Provider<ShelfPageModel> interactorProvider;

    public Provider<ShelfCodeView> helperProvider;

    public Provider<ShelfAdapter> adapterProvider;

    public SelfFragmentComponentImpl(ShelfModule module, AppComponent appComponentParam) {
      initialize(module, appComponentParam);
    }

    /**
     * A fresh presenter per call, over model and view that stay the same for the life of this
     * component.
     */
    public final ShelfListPresenter buildPresenter() {
      return injectPresenter(ShelfListPresenterFactory.createShelfListPresenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * Order is fixed: dataSourceProvider needs repositoryProvider, interactorProvider needs
     * dataSourceProvider, and adapterProvider needs helperProvider. Each must be assigned before
     * it is passed to a factory.
     */
    public final void initialize(final ShelfModule module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      // Not memoized, so reuse of the ShelfPagePresenter is left to that factory.
      this.dataSourceProvider = ShelfPagePresenterFactory.create(repositoryProvider);
      this.interactorProvider = DoubleCheck.provider(ShelfPresenterFactory.create(module, dataSourceProvider));
      this.helperProvider = DoubleCheck.provider(ShelfViewFactory.create(module));
      // The adapter is built from the memoized view provider, so the adapter and the presenter
      // share one ShelfCodeView.
      this.adapterProvider = DoubleCheck.provider(ShelfAdapterFactory.create(module, helperProvider));
    }

    @Override
    public void inject(SelfFragment selfFragment) {
      injectFragment(selfFragment);
    }

    /**
     * buildPresenter takes the adapter first; the same cached adapter is then set on the fragment.
     */
    public final SelfFragment injectFragment(SelfFragment instance) {
      BaseFragmentMembersInjector.injectPresenter(instance, buildPresenter());
      SelfFragment_MembersInjector.injectShelfAdapter(instance, adapterProvider.get());
      return instance;
    }

    public final ShelfListPresenter injectPresenter(ShelfListPresenter instance) {
      ShelfListPresenterMembersInjector.injectShelfAdapter(instance, adapterProvider.get());
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Asks the app component on each get(); a null retailApi() throws NullPointerException.
       */
      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }
  }
}
