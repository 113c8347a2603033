/*
 * Sets the adapter field of a constructed QueryTagPresenter: injectMembers draws one
 * QueryTagAdapter from the provider on each call and hands it to the static injectQueryTagAdapter,
 * which writes the field directly and works without the provider too.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.QueryTagPresenter;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryTagPresenterMembersInjector
    implements MembersInjector<QueryTagPresenter> {
  private final Provider<QueryTagAdapter> queryTagAdapterProvider;

  public QueryTagPresenterMembersInjector(Provider<QueryTagAdapter> queryTagAdapterProvider) {
    this.queryTagAdapterProvider = queryTagAdapterProvider;
  }

  @Override
  public void injectMembers(QueryTagPresenter instance) {
    injectQueryTagAdapter(instance, queryTagAdapterProvider.get());
  }

  public static void injectQueryTagAdapter(
      QueryTagPresenter instance, QueryTagAdapter queryTagAdapter) {
    instance.adapter = queryTagAdapter;
  }
}
