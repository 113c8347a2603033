/*
 * Sets the adapter field of a constructed QueryADVPresenter: injectMembers asks the provider for
 * one QueryADVAdapter per call and passes it to the static injectQueryADVAdapter, which writes the
 * field directly and can be used without the provider.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryADVPresenterMembersInjector
    implements MembersInjector<QueryADVPresenter> {
  private final Provider<QueryADVAdapter> queryADVAdapterProvider;

  public QueryADVPresenterMembersInjector(Provider<QueryADVAdapter> queryADVAdapterProvider) {
    this.queryADVAdapterProvider = queryADVAdapterProvider;
  }

  @Override
  public void injectMembers(QueryADVPresenter instance) {
    injectQueryADVAdapter(instance, queryADVAdapterProvider.get());
  }

  public static void injectQueryADVAdapter(
      QueryADVPresenter instance, QueryADVAdapter queryADVAdapter) {
    instance.adapter = queryADVAdapter;
  }
}
