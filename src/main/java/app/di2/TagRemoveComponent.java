/*
 * Assembles the TagRemoveActivity screen from a TagRemoveModule and the AppComponent. A RetailApi
 * forwarded from the parent feeds TagRemoveSource, which the memoized BatchDeleteModel wraps.
 * SubmitView and TagUnBindAdapter are memoized module outputs. inject builds a new
 * TagRemovePresenter, injects it with the shared adapter and the parent's DeviceInfoDao, and then
 * sets the presenter and that same adapter on the activity. Unlike TagComponent, the DAO reaches
 * only the presenter, not the source.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.TagBinderFactory;
import app.inject.TagPresenterFactory;
import app.inject.TagRemoveAdapterFactory;
import app.inject.TagRemoveModule;
import app.presenter.TagRemoveSource;
import app.presenter.TagRemoveSourceFactory;
import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;
import com.norbenix.retail31.ui.activity.TagRemoveActivity;
import com.norbenix.retail31.ui.activity.TagRemoveActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.BatchDeleteModel;
import contract.SubmitView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.TagRemovePresenterFactory;
import presenter.injection.TagRemovePresenterMembersInjector;

/**
 * Builds the injector for TagRemoveActivity from a TagRemoveModule and the AppComponent.
 */
public final class TagRemoveComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public TagRemoveModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TagRemoveModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were set.
     */
    public TagRemoveInjector build() {
      Preconditions.checkBuilderRequirement(module, TagRemoveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TagRemoveComponentImpl(module, appComponent);
    }
  }

  public static final class TagRemoveComponentImpl implements TagRemoveInjector {
    /**
     * Read by injectTagRemovePresenter to fetch DeviceInfoDao each time a presenter is created.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<TagRemoveSource> tagRemoveSourceProvider;

    public Provider<BatchDeleteModel> batchDeleteModelProvider;

    public Provider<SubmitView> submitViewProvider;

    public Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

    public TagRemoveComponentImpl(TagRemoveModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Runs once from the constructor; the source must follow retailApiProvider, and the model must
     * follow the source.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final TagRemoveModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Unscoped; the memoized batchDeleteModelProvider is its only consumer.
      this.tagRemoveSourceProvider =
          TagRemoveSourceFactory.create(retailApiProvider);
      this.batchDeleteModelProvider = DoubleCheck.provider(TagBinderFactory.create(module, tagRemoveSourceProvider));
      // Memoized, so every presenter this component creates receives the same SubmitView.
      this.submitViewProvider = DoubleCheck.provider(TagPresenterFactory.create(module));
      this.tagUnBindAdapterProvider = DoubleCheck.provider(TagRemoveAdapterFactory.create(module));
    }

    @Override
    public void inject(TagRemoveActivity activity) {
      injectTagRemoveActivity(activity);
    }

    public final TagRemoveActivity injectTagRemoveActivity(TagRemoveActivity instance) {
      // The presenter is built first; both it and the activity then draw from the memoized adapter
      // provider and end up with one adapter instance.
      BaseActivityMembersInjector.injectPresenter(instance, getTagRemovePresenter());
      TagRemoveActivity_MembersInjector.injectTagBindAdapter(instance, tagUnBindAdapterProvider.get());
      return instance;
    }

    public final TagRemovePresenter injectTagRemovePresenter(TagRemovePresenter instance) {
      TagRemovePresenterMembersInjector.injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
      // A null DeviceInfoDao from the parent throws NullPointerException rather than being
      // injected.
      TagRemovePresenterMembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      return instance;
    }

    /**
     * Each call yields a new presenter over the one BatchDeleteModel and SubmitView, already
     * member-injected.
     */
    public final TagRemovePresenter getTagRemovePresenter() {
      return injectTagRemovePresenter(
          TagRemovePresenterFactory.createTagRemovePresenter(batchDeleteModelProvider.get(), submitViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        // Asks the parent on every get; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }
  }
}
