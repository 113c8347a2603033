/*
 * Sets the AdvSizeAdapter field of a PlayerListPresenter after it is built, taking one adapter
 * from the provider on each injectMembers call.
 */
package presenter.injection;

import app.ui2.AdvSizeAdapter;
import com.norbenix.retail32.mvp.presenter.PlayerListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerListPresenterMembersInjector implements MembersInjector<PlayerListPresenter> {
  private final Provider<AdvSizeAdapter> adapterProvider;

  public PlayerListPresenterMembersInjector(Provider<AdvSizeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PlayerListPresenter instance) {
    // The provider decides whether successive presenters receive the same adapter or a new one
    // each time.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectAdapter(PlayerListPresenter instance, AdvSizeAdapter advSizeAdapter) {
    instance.adapter = advSizeAdapter;
  }
}
