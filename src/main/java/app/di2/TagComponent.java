/*
 * Assembles the TagActivity screen. TagComponentImpl combines providers from a TagBindModule with
 * RetailApi and DeviceInfoDao, both forwarded from the AppComponent. The TagSource is built from
 * both forwarded services and wrapped by the memoized BatchRemoveModel. inject creates a new
 * TagPresenter, injects it with the adapter and DeviceInfoDao, and sets it on the activity. It
 * then gives the activity the same memoized TagUnBindAdapter.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.TagUnBindAdapterProvider;
import app.inject.TagBindModule;
import app.inject.TagUnBindViewFactory;
import app.inject.BatchRemoveModelFactory;
import app.presenter.TagSource;
import app.presenter.TagSourceFactory;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.TagPresenter;
import com.norbenix.retail31.ui.activity.TagActivity;
import com.norbenix.retail31.ui.activity.TagActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;
import contract.BatchRemoveModel;
import contract.SaveView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.injection.TagPresenterFactory;
import presenter.injection.TagPresenterMembersInjector;

/**
 * Builds the injector for TagActivity from a TagBindModule and the AppComponent.
 */
public final class TagComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    public TagBindModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TagBindModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException unless both module and appComponent were called.
     */
    public TagInjector build() {
      Preconditions.checkBuilderRequirement(module, TagBindModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TagComponentImpl(module, appComponent);
    }
  }

  public static final class TagComponentImpl implements TagInjector {
    /**
     * Kept so that injectTagPresenter can call deviceInfoDao() each time a presenter is made.
     */
    public final AppComponent appComponent;

    public Provider<RetailApi> retailApiProvider;

    public Provider<DeviceInfoDao> deviceInfoDaoProvider;

    public Provider<TagSource> tagSourceProvider;

    public Provider<BatchRemoveModel> batchRemoveModelProvider;

    public Provider<SaveView> saveViewProvider;

    public Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

    public TagComponentImpl(TagBindModule module, AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(module, appComponent);
    }

    /**
     * Both forwarders must exist before TagSourceFactory runs, because it receives them as
     * arguments.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final TagBindModule module, final AppComponent appComponent) {
      this.retailApiProvider = new RetailApiProvider(appComponent);
      // Second forwarder, used only by TagSourceFactory; the presenter reads the DAO from
      // appComponent directly, through the same accessor.
      this.deviceInfoDaoProvider = new DeviceInfoDaoProvider(appComponent);
      // Unscoped; only the memoized batchRemoveModelProvider consumes it.
      this.tagSourceProvider =
          TagSourceFactory.create(retailApiProvider, deviceInfoDaoProvider);
      this.batchRemoveModelProvider = DoubleCheck.provider(BatchRemoveModelFactory.create(module, tagSourceProvider));
      this.saveViewProvider = DoubleCheck.provider(TagUnBindViewFactory.create(module));
      // The adapter comes from the module alone, with no dependency on the view, and is memoized
      // so every caller shares it.
      this.tagUnBindAdapterProvider = DoubleCheck.provider(TagUnBindAdapterProvider.create(module));
    }

    @Override
    public void inject(TagActivity activity) {
      injectTagActivity(activity);
    }

    public final TagActivity injectTagActivity(TagActivity instance) {
      // The presenter is built first; both steps read the memoized adapter provider, so the
      // activity and the presenter hold the same adapter.
      BaseActivityMembersInjector.injectPresenter(instance, getTagPresenter());
      TagActivity_MembersInjector.injectTagBindAdapter(instance, tagUnBindAdapterProvider.get());
      return instance;
    }

    public final TagPresenter injectTagPresenter(TagPresenter instance) {
      TagPresenterMembersInjector.injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
      // A null DeviceInfoDao from the parent throws NullPointerException here.
      TagPresenterMembersInjector.injectDeviceInfoDao(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
      return instance;
    }

    /**
     * Each call creates a new presenter through TagPresenterFactory over the single
     * BatchRemoveModel and SaveView of this component, and then injects its fields.
     */
    public final TagPresenter getTagPresenter() {
      return injectTagPresenter(
          TagPresenterFactory.createTagPresenter(batchRemoveModelProvider.get(), saveViewProvider.get()));
    }

    public static final class RetailApiProvider implements Provider<RetailApi> {
      public final AppComponent appComponent;

      public RetailApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RetailApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.presenterDependency());
      }
    }

    /**
     * Like RetailApiProvider, it asks the parent on every get and caches nothing itself.
     */
    public static final class DeviceInfoDaoProvider implements Provider<DeviceInfoDao> {
      public final AppComponent appComponent;

      public DeviceInfoDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DeviceInfoDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao());
      }
    }
  }
}
