/*
 * Wires the resource activity's dependencies from a ResourceScreenModule and an AppComponent.
 * RetailApi from the app component feeds a Resource2Source provider, which the module turns into
 * the ResourceModel. The module also supplies the ResourceView, and that view provider is passed
 * on to build the adapter. inject() builds a Resource2Presenter from model and view, gives it the
 * adapter, then sets presenter and adapter on the activity.
 */
package app.di;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.di.modules.ResourceAdapterFactory;
import app.di.modules.ResourceScreenModule;
import app.di.modules.ResourceViewFactory;
import app.di2.AppComponent;
import app.presenter2.Resource2Source;
import app.presenter2.ResourcePresenterFactory;
import javax.inject.Provider;
import com.norbenix.retail32.mvp.presenter.Resource2Presenter;
import com.norbenix.retail32.ui.activity.ResourceActivity;
import com.norbenix.retail32.ui.activity.ResourceActivity_MembersInjector;
import com.norbenix.retail32.ui.adapter.Resource2Adapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import mvp.contract.tft.ResourceModel;
import mvp.contract.tft.ResourceView;
import presenter.injection.Resource2PresenterFactory;
import presenter.injection.Resource2PresenterMembersInjector;

public final class ResourceActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException for null; calling one twice keeps the later value.
   */
  public static final class Builder {
    public ResourceScreenModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder module(ResourceScreenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both the module and the app component were set.
     */
    public ResourceActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ResourceScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ResourceActivityComponentImpl(module, appComponent);
    }
  }

  public static final class ResourceActivityComponentImpl implements ResourceActivityInjector {
    public Provider<RetailApi> repositoryProvider;

    public Provider<Resource2Source> presenterProvider;

    public Provider<ResourceModel> interactorProvider;

    public Provider<ResourceView> helperProvider;

    public Provider<Resource2Adapter> adapterProvider;

    public ResourceActivityComponentImpl(ResourceScreenModule module,
        AppComponent appComponentParam) {
      initialize(module, appComponentParam);
    }

    /**
     * Creates a new presenter per call over the memoized model and view, so repeated injections on
     * one component share those two.
     */
    public final Resource2Presenter buildPresenter() {
      return injectPresenter(Resource2PresenterFactory.createResource2Presenter(interactorProvider.get(), helperProvider.get()));
    }

    /**
     * Each line reads providers assigned above it. The adapter line in particular needs
     * helperProvider already set, or the factory would receive null.
     */
    public final void initialize(final ResourceScreenModule module, AppComponent appComponentParam) {
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      // This is the imported app.presenter2 factory; the fully qualified name on the next line
      // picks the module's factory with the same simple name.
      this.presenterProvider = ResourcePresenterFactory.create(repositoryProvider);
      this.interactorProvider = DoubleCheck.provider(app.di.modules.ResourcePresenterFactory.create(module, presenterProvider));
      this.helperProvider = DoubleCheck.provider(ResourceViewFactory.create(module));
      // The adapter is built from the view provider. Since that provider is memoized, the adapter
      // and the presenter see the same ResourceView.
      this.adapterProvider = DoubleCheck.provider(ResourceAdapterFactory.create(module, helperProvider));
    }

    @Override
    public void inject(ResourceActivity resourceActivity) {
      injectActivity(resourceActivity);
    }

    public final Resource2Presenter injectPresenter(Resource2Presenter instance) {
      Resource2PresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * The presenter is injected first and takes the adapter; the cached adapter is then set on the
     * activity, so both hold one instance.
     */
    public final ResourceActivity injectActivity(ResourceActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
      ResourceActivity_MembersInjector.injectResourceAdapter(instance, adapterProvider.get());
      return instance;
    }

    public static final class RepositoryProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Calls retailApi() on every get(); a null result throws NullPointerException.
       */
      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }
  }
}
