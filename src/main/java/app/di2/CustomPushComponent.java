/*
 * Assembles the CustomPushActivity screen from a GroupViewModule and the AppComponent. The
 * component passes the parent's RetailApi into a GroupEntrySource, wraps it in a memoized
 * TemplateModel and pairs that with a memoized TemplateView. inject sets a newly constructed
 * CustomPushPresenter on the activity. No adapters or member-injected DAOs are involved.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ApiRepoFactory;
import app.inject.GroupViewModule;
import app.inject.ServiceFactory;
import app.presenter.GroupEntrySource;
import app.presenter.GroupEntrySourceFactory;
import com.norbenix.retail31.mvp.presenter.CustomPushPresenter;
import com.norbenix.retail31.ui.activity.CustomPushActivity;
import contract.TemplateModel;
import contract.TemplateView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomPushComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public GroupViewModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder groupViewModule(GroupViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both groupViewModule and appComponent were called
     * beforehand.
     */
    public CustomPushInjector build() {
      Preconditions.checkBuilderRequirement(module, GroupViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CustomPushComponentImpl(module, appComponent);
    }
  }

  /**
   * No field keeps the AppComponent, because after initialize it is reached only through
   * RetailApiProvider.
   */
  public static final class CustomPushComponentImpl implements CustomPushInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<GroupEntrySource> groupEntrySourceProvider;

    public Provider<TemplateModel> templateModelProvider;

    public Provider<TemplateView> templateViewProvider;

    public CustomPushComponentImpl(GroupViewModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    /**
     * Each call creates a new presenter by direct construction, with no member injection, reusing
     * the single TemplateModel and TemplateView of this component.
     */
    public final CustomPushPresenter createPresenter() {
      return new CustomPushPresenter(templateModelProvider.get(), templateViewProvider.get());
    }

    /**
     * The source must be created after retailApiProvider, and the model after the source, because
     * each factory takes the earlier provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final GroupViewModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Unscoped; the memoized templateModelProvider is its only consumer.
      this.groupEntrySourceProvider =
          GroupEntrySourceFactory.create(retailApiProvider);
      this.templateModelProvider = DoubleCheck.provider(ApiRepoFactory.create(module, groupEntrySourceProvider));
      this.templateViewProvider = DoubleCheck.provider(ServiceFactory.create(module));
    }

    @Override
    public void inject(CustomPushActivity activity) {
      injectCustomPushActivity(activity);
    }

    public final CustomPushActivity injectCustomPushActivity(CustomPushActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Forwards to the parent on every get and throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }
  }
}
