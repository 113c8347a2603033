/*
 * Supplies the PlayerPlanListAdapter that a PlayerPlanListPresenter needs after construction;
 * injectMembers pulls one adapter from the provider and hands it to the static injectAdapter,
 * which other code can also call directly.
 */
package presenter.injection;

import com.norbenix.retail32.mvp.presenter.PlayerPlanListPresenter;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerPlanListPresenterMembersInjector implements MembersInjector<PlayerPlanListPresenter> {
  private final Provider<PlayerPlanListAdapter> adapterProvider;

  public PlayerPlanListPresenterMembersInjector(Provider<PlayerPlanListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PlayerPlanListPresenter instance) {
    // Whether adapters are shared between presenters follows from the provider, since get() is
    // called once per injection.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectAdapter(PlayerPlanListPresenter instance, PlayerPlanListAdapter playerPlanListAdapter) {
    instance.adapter = playerPlanListAdapter;
  }
}
