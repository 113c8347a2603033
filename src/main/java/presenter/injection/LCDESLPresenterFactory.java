package presenter.injection;

import com.norbenix.retail32.mvp.presenter.LCDESLPresenter;
import javax.inject.Provider;
import mvp.contract.tft.PlayerPlanView;
import mvp.contract.tft.ThemePlayerModel;

/**
 * Builds the retail32 LCDESLPresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class LCDESLPresenterFactory implements Provider<LCDESLPresenter> {
  private final Provider<ThemePlayerModel> modelProvider;

  private final Provider<PlayerPlanView> viewProvider;

  public LCDESLPresenterFactory(Provider<ThemePlayerModel> modelProvider, Provider<PlayerPlanView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LCDESLPresenter get() {
    return createLCDESLPresenter(modelProvider.get(), viewProvider.get());
  }

  public static LCDESLPresenterFactory create(Provider<ThemePlayerModel> modelProvider, Provider<PlayerPlanView> viewProvider) {
    return new LCDESLPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static LCDESLPresenter createLCDESLPresenter(ThemePlayerModel model, PlayerPlanView view) {
    return new LCDESLPresenter(model, view);
  }
}
