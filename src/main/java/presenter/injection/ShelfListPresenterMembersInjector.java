/*
 * Completes a ShelfListPresenter by setting its adapter field: injectMembers takes one
 * ShelfAdapter from the provider per call and passes it to the static injectShelfAdapter, which
 * assigns the field directly.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShelfListPresenterMembersInjector
    implements MembersInjector<ShelfListPresenter> {
  private final Provider<ShelfAdapter> adapterProvider;

  public ShelfListPresenterMembersInjector(Provider<ShelfAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ShelfListPresenter instance) {
    injectShelfAdapter(instance, adapterProvider.get());
  }

  public static void injectShelfAdapter(
      ShelfListPresenter instance, ShelfAdapter adapter) {
    instance.adapter = adapter;
  }
}
