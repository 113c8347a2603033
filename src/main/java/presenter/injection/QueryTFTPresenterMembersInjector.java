/*
 * Sets the adapter field of a constructed QueryTFTPresenter: injectMembers takes one
 * QueryTFTAdapter from the provider per call and passes it to the static injectQueryTFTAdapter,
 * which assigns the field directly and may be called on its own.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryTFTPresenterMembersInjector
    implements MembersInjector<QueryTFTPresenter> {
  private final Provider<QueryTFTAdapter> queryTFTAdapterProvider;

  public QueryTFTPresenterMembersInjector(Provider<QueryTFTAdapter> queryTFTAdapterProvider) {
    this.queryTFTAdapterProvider = queryTFTAdapterProvider;
  }

  @Override
  public void injectMembers(QueryTFTPresenter instance) {
    injectQueryTFTAdapter(instance, queryTFTAdapterProvider.get());
  }

  public static void injectQueryTFTAdapter(
      QueryTFTPresenter instance, QueryTFTAdapter queryTFTAdapter) {
    instance.adapter = queryTFTAdapter;
  }
}
