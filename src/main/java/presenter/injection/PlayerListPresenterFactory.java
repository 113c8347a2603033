package presenter.injection;

import com.norbenix.retail32.mvp.presenter.PlayerListPresenter;
import javax.inject.Provider;
import mvp.contract.tft.AdvDeviceView;
import mvp.contract.tft.AdvSizeModel;

/**
 * Builds the retail32 PlayerListPresenter from its model and view providers; a new presenter on every
 * get(), nothing cached.
 */
public final class PlayerListPresenterFactory implements Provider<PlayerListPresenter> {
  private final Provider<AdvSizeModel> modelProvider;

  private final Provider<AdvDeviceView> viewProvider;

  public PlayerListPresenterFactory(Provider<AdvSizeModel> modelProvider, Provider<AdvDeviceView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlayerListPresenter get() {
    return createPlayerListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static PlayerListPresenterFactory create(Provider<AdvSizeModel> modelProvider, Provider<AdvDeviceView> viewProvider) {
    return new PlayerListPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Argument order matches the presenter constructor: model first, view second.
   */
  public static PlayerListPresenter createPlayerListPresenter(AdvSizeModel model, AdvDeviceView view) {
    return new PlayerListPresenter(model, view);
  }
}
