/*
 * Completes a Resource2Presenter after construction by setting its Resource2Adapter field from the
 * provider passed to this injector's constructor.
 */
package presenter.injection;

import com.norbenix.retail32.mvp.presenter.Resource2Presenter;
import com.norbenix.retail32.ui.adapter.Resource2Adapter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class Resource2PresenterMembersInjector implements MembersInjector<Resource2Presenter> {
  private final Provider<Resource2Adapter> adapterProvider;

  public Resource2PresenterMembersInjector(Provider<Resource2Adapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(Resource2Presenter instance) {
    // One provider get() per call; injecting the same presenter twice replaces its adapter with
    // whatever the provider returns next.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectAdapter(Resource2Presenter instance, Resource2Adapter resource2Adapter) {
    instance.adapter = resource2Adapter;
  }
}
