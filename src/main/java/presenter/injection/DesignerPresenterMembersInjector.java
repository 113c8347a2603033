/*
 * Sets the gson field of an already constructed DesignerPresenter: injectMembers takes one Gson
 * from the provider per call and passes it to the static injectGson, which assigns the field
 * directly.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.DesignerPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DesignerPresenterMembersInjector
    implements MembersInjector<DesignerPresenter> {
  private final Provider<Gson> gsonProvider;

  public DesignerPresenterMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(DesignerPresenter instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(DesignerPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
