/*
 * Chains the AppComponent's RetailApi into a TagEntrySource provider and on to a cached TagModel,
 * and takes a cached TagStockView, QueryTagAdapter and TagTypeAdapter from the module. The
 * QueryTagAdapter is built from the view provider, which ties it to the same cached view. inject()
 * creates a QueryTagPresenter, field-injects the query adapter into it, and sets the presenter and
 * both adapters on the activity.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ProvideQueryTagAdapterFactory;
import app.inject.ProvideTagEntryFactory;
import app.inject.ProvideTagViewFactory;
import app.inject.QueryTagModule;
import app.inject.TagTypeAdapterFactory;
import app.presenter.TagEntrySource;
import app.presenter.GoodsDetailPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;
import com.norbenix.retail31.ui.activity.QueryTagActivity;
import com.norbenix.retail31.ui.activity.QueryTagActivity_MembersInjector;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;
import contract.TagModel;
import contract.TagStockView;
import presenter.injection.QueryTagPresenterFactory;
import presenter.injection.QueryTagPresenterMembersInjector;

/**
 * Builds the tag query screen from a QueryTagModule and the AppComponent. It is the only screen here
 * with two adapters.
 */
public final class QueryTagComponent {
  public static QueryTagComponent.Builder builder() {
    return new QueryTagComponent.Builder();
  }

  public static final class Builder {
    public QueryTagModule queryTagModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public QueryTagComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QueryTagComponent.Builder module(QueryTagModule queryTagModule) {
      this.queryTagModule = Preconditions.checkNotNull(queryTagModule);
      return this;
    }

    public QueryTagInjector build() {
      // If a setter was skipped, checkBuilderRequirement throws IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(queryTagModule, QueryTagModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QueryTagComponentImpl(queryTagModule, appComponent);
    }
  }

  public static final class QueryTagComponentImpl implements QueryTagInjector {
    public Provider<TagEntrySource> tagEntrySourceProvider;

    public Provider<RetailApi> retailApiProvider;

    public Provider<TagModel> tagModelProvider;

    public Provider<TagStockView> tagStockViewProvider;

    public Provider<QueryTagAdapter> queryTagAdapterProvider;

    public Provider<TagTypeAdapter> tagTypeAdapterProvider;

    public QueryTagComponentImpl(QueryTagModule queryTagModuleParam, AppComponent appComponentParam) {
      initialize(queryTagModuleParam, appComponentParam);
    }

    public final void initialize(final QueryTagModule queryTagModuleParam,
        final AppComponent appComponentParam) {
      // Assigned before the model provider, because ProvideTagEntryFactory.create receives this
      // field's current value and would get null otherwise.
      this.tagEntrySourceProvider = GoodsDetailPresenterFactory.create(retailApiProvider = new AppServiceProvider(appComponentParam));
      this.tagModelProvider = DoubleCheck.provider(ProvideTagEntryFactory.create(queryTagModuleParam, tagEntrySourceProvider));
      this.tagStockViewProvider = DoubleCheck.provider(ProvideTagViewFactory.create(queryTagModuleParam));
      // Depends on tagStockViewProvider, so it must follow the view line; since that view is
      // cached, any view the adapter obtains is the same instance the presenter receives.
      this.queryTagAdapterProvider = DoubleCheck.provider(ProvideQueryTagAdapterFactory.create(queryTagModuleParam, tagStockViewProvider));
      this.tagTypeAdapterProvider = DoubleCheck.provider(TagTypeAdapterFactory.create(queryTagModuleParam));
    }

    @Override
    public void inject(QueryTagActivity activity) {
      injectQueryTagActivity(activity);
    }

    public final QueryTagActivity injectQueryTagActivity(QueryTagActivity instance) {
      // The presenter is built first and already takes the cached QueryTagAdapter, so the activity
      // gets the same one next; only the TagTypeAdapter goes to the activity alone.
      BaseActivityMembersInjector.injectPresenter(instance, queryTagPresenter());
      QueryTagActivity_MembersInjector.injectQueryTagAdapter(instance, queryTagAdapterProvider.get());
      QueryTagActivity_MembersInjector.injectTagTypeAdapter(instance, tagTypeAdapterProvider.get());
      return instance;
    }

    public final QueryTagPresenter injectQueryTagPresenter(QueryTagPresenter instance) {
      QueryTagPresenterMembersInjector.injectQueryTagAdapter(instance, queryTagAdapterProvider.get());
      return instance;
    }

    /**
     * A new presenter is created per call, but its model and view are the per-component cached
     * instances.
     */
    public final QueryTagPresenter queryTagPresenter() {
      return injectQueryTagPresenter(QueryTagPresenterFactory.createQueryTagPresenter(tagModelProvider.get(), tagStockViewProvider.get()));
    }

    /**
     * Requests RetailApi from the AppComponent on each get(), without caching, and throws
     * NullPointerException if null is returned.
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
