/*
 * Wires a QueryShelfActivity from a ReceiptModule and an AppComponent. build() demands both and
 * creates QueryShelfComponentImpl, whose initialize() chains RetailApi into a ShelfSource provider
 * and then into a cached ShelfModel. The module also gives a cached ShelfView. Unlike the sibling
 * components, only a presenter is injected here: no adapter and no presenter field injection.
 */
package app.di2;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;
import app.inject.ReceiptModule;
import app.inject.ReceiptPresenterFactory;
import app.inject.ReceiptViewFactory;
import app.presenter.ShelfSource;
import app.presenter.ShelfPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.norbenix.retail31.mvp.presenter.QueryShelfPresenter;
import com.norbenix.retail31.ui.activity.QueryShelfActivity;
import contract.ShelfModel;
import contract.ShelfView;

public final class QueryShelfComponent {
  public static QueryShelfComponent.Builder builder() {
    return new QueryShelfComponent.Builder();
  }

  public static final class Builder {
    public ReceiptModule queryShelfModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public QueryShelfComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QueryShelfComponent.Builder module(ReceiptModule queryShelfModule) {
      this.queryShelfModule = Preconditions.checkNotNull(queryShelfModule);
      return this;
    }

    public QueryShelfInjector build() {
      // Either missing input makes checkBuilderRequirement throw IllegalStateException.
      Preconditions.checkBuilderRequirement(queryShelfModule, ReceiptModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QueryShelfComponentImpl(queryShelfModule, appComponent);
    }
  }

  public static final class QueryShelfComponentImpl implements QueryShelfInjector {
    public Provider<RetailApi> retailApiProvider;

    public Provider<ShelfSource> shelfPresenterProvider;

    public Provider<ShelfModel> shelfModelProvider;

    public Provider<ShelfView> shelfViewProvider;

    public QueryShelfComponentImpl(ReceiptModule queryShelfModuleParam,
        AppComponent appComponentParam) {
      initialize(queryShelfModuleParam, appComponentParam);
    }

    public final void initialize(final ReceiptModule queryShelfModuleParam,
        final AppComponent appComponentParam) {
      // The four assignments run in dependency order; each factory receives the provider fields as
      // they stand at that moment, so moving a line up would pass null.
      this.retailApiProvider = new AppServiceProvider(appComponentParam);
      this.shelfPresenterProvider = ShelfPresenterFactory.create(retailApiProvider);
      this.shelfModelProvider = DoubleCheck.provider(ReceiptPresenterFactory.create(queryShelfModuleParam, shelfPresenterProvider));
      this.shelfViewProvider = DoubleCheck.provider(ReceiptViewFactory.create(queryShelfModuleParam));
    }

    @Override
    public void inject(QueryShelfActivity activity) {
      injectQueryShelfActivity(activity);
    }

    public final QueryShelfActivity injectQueryShelfActivity(QueryShelfActivity instance) {
      // The presenter is the only member set on this activity.
      BaseActivityMembersInjector.injectPresenter(instance, queryShelfPresenter());
      return instance;
    }

    public final QueryShelfPresenter queryShelfPresenter() {
      // A fresh presenter per call shares the per-component cached model and view with any earlier
      // one.
      return new QueryShelfPresenter(shelfModelProvider.get(), shelfViewProvider.get());
    }

    /**
     * Requests RetailApi from the AppComponent on each get(), uncached, and throws
     * NullPointerException on a null result.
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
