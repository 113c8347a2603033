package presenter.injection;

import com.norbenix.retail32.mvp.presenter.PlayerPlanListPresenter;
import javax.inject.Provider;
import mvp.contract.tft.PlayerPlanPageModel;
import mvp.contract.tft.StatusView;

/**
 * Builds the retail32 PlayerPlanListPresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class PlayerPlanListPresenterFactory implements Provider<PlayerPlanListPresenter> {
  private final Provider<PlayerPlanPageModel> modelProvider;

  private final Provider<StatusView> viewProvider;

  public PlayerPlanListPresenterFactory(Provider<PlayerPlanPageModel> modelProvider, Provider<StatusView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlayerPlanListPresenter get() {
    return createPlayerPlanListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static PlayerPlanListPresenterFactory create(Provider<PlayerPlanPageModel> modelProvider, Provider<StatusView> viewProvider) {
    return new PlayerPlanListPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static PlayerPlanListPresenter createPlayerPlanListPresenter(PlayerPlanPageModel model, StatusView view) {
    return new PlayerPlanListPresenter(model, view);
  }
}
