/*
 * Wires a ResourceActivity from a ResourceModule and an AppComponent. build() requires both and
 * creates ResourceComponentImpl, whose initialize() links RetailApi to a ResourceSource provider
 * and then to a cached ResourceModel. The module also supplies a cached ResourceView and
 * ResourceAdapter. inject() builds a ResourcePresenter from model and view, sets the adapter on
 * it, then sets presenter and adapter on the activity.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ResourceAdapterFactory;
import app.inject.ResourceModule;
import app.inject.ResourceViewFactory;
import app.inject.ShelfFactory;
import app.presenter.ResourceSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.ResourcePresenter;
import com.norbenix.retail31.ui.activity.ResourceActivity;
import com.norbenix.retail31.ui.activity.ResourceActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;
import contract.ResourceModel;
import contract.ResourceView;
import presenter.injection.ResourcePresenterFactory;
import presenter.injection.ResourcePresenterMembersInjector;

public final class ResourceComponent {
  public static ResourceComponent.Builder builder() {
    return new ResourceComponent.Builder();
  }

  public static final class Builder {
    public ResourceModule resourceModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public ResourceComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ResourceComponent.Builder module(ResourceModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public ResourceInjector build() {
      // A missing input makes checkBuilderRequirement throw IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(resourceModule, ResourceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ResourceComponentImpl(resourceModule, appComponent);
    }
  }

  public static final class ResourceComponentImpl implements ResourceInjector {
    public Provider<ResourceSource> resourcePresenterProvider;

    public Provider<RetailApi> retailApiProvider;

    public Provider<ResourceModel> resourceModelProvider;

    public Provider<ResourceView> resourceViewProvider;

    public Provider<ResourceAdapter> resourceAdapterProvider;

    public ResourceComponentImpl(ResourceModule resourceModuleParam,
        AppComponent appComponentParam) {
      initialize(resourceModuleParam, appComponentParam);
    }

    public final void initialize(final ResourceModule resourceModuleParam,
        final AppComponent appComponentParam) {
      // The fully qualified name is required because the simple name ResourcePresenterFactory is
      // taken by the imported presenter.injection class used in resourcePresenter(). This line
      // must come before ShelfFactory.create, which receives the field's value at that moment.
      this.resourcePresenterProvider = app.presenter.ResourcePresenterFactory.create(retailApiProvider = new AppServiceProvider(appComponentParam));
      this.resourceModelProvider = DoubleCheck.provider(ShelfFactory.create(resourceModuleParam, resourcePresenterProvider));
      this.resourceViewProvider = DoubleCheck.provider(ResourceViewFactory.create(resourceModuleParam));
      this.resourceAdapterProvider = DoubleCheck.provider(ResourceAdapterFactory.create(resourceModuleParam));
    }

    @Override
    public void inject(ResourceActivity activity) {
      injectResourceActivity(activity);
    }

    public final ResourceActivity injectResourceActivity(ResourceActivity instance) {
      // Building the presenter first already fetches the cached adapter, so presenter and activity
      // share one ResourceAdapter.
      BaseActivityMembersInjector.injectPresenter(instance, resourcePresenter());
      ResourceActivity_MembersInjector.injectResourceAdapter(instance, resourceAdapterProvider.get());
      return instance;
    }

    public final ResourcePresenter injectResourcePresenter(ResourcePresenter instance) {
      // The adapter is injected after construction, so the presenter's constructor never sees it.
      ResourcePresenterMembersInjector.injectResourceAdapter(instance, resourceAdapterProvider.get());
      return instance;
    }

    public final ResourcePresenter resourcePresenter() {
      return injectResourcePresenter(ResourcePresenterFactory.createResourcePresenter(resourceModelProvider.get(), resourceViewProvider.get()));
    }

    /**
     * Reads RetailApi from the AppComponent on each get() with no cache; a null result throws
     * NullPointerException.
     */
    public static final class AppServiceProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public AppServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retailApi());
      }
    }
  }
}
