package presenter.injection;

import com.google.gson.Gson;
import com.norbenix.retail32.mvp.presenter.PlayerPlanPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerPlanPresenterMembersInjector implements MembersInjector<PlayerPlanPresenter> {
  private final Provider<Gson> preferencesProvider;

  public PlayerPlanPresenterMembersInjector(Provider<Gson> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(PlayerPlanPresenter instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The preferences dependency is the app Gson, which the presenter uses to copy the device
   * list entries. Direct field write, so it stays unset until this runs.
   */
  public static void injectPreferences(PlayerPlanPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
