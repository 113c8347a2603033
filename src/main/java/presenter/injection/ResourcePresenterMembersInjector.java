/*
 * Completes a ResourcePresenter by setting its adapter field: injectMembers gets one
 * ResourceAdapter from the provider per call and passes it to the static injectResourceAdapter,
 * which assigns the field directly.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.ResourcePresenter;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResourcePresenterMembersInjector implements MembersInjector<ResourcePresenter> {
  private final Provider<ResourceAdapter> adapterProvider;

  public ResourcePresenterMembersInjector(Provider<ResourceAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ResourcePresenter instance) {
    injectResourceAdapter(instance, adapterProvider.get());
  }

  public static void injectResourceAdapter(ResourcePresenter instance, ResourceAdapter adapter) {
    instance.adapter = adapter;
  }
}
