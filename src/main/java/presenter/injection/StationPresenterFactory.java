/*
 * Creates StationPresenter instances: get reads an ApPageModel and then an ApStatusView from the
 * providers and hands them to the static createStationPresenter, which calls the constructor, so
 * each call returns a distinct presenter.
 */
package presenter.injection;

import javax.inject.Provider;

import com.norbenix.retail31.mvp.presenter.StationPresenter;

import contract.ApPageModel;
import contract.ApStatusView;

public final class StationPresenterFactory implements Provider {
  private final Provider<ApPageModel> modelProvider;

  private final Provider<ApStatusView> viewProvider;

  public StationPresenterFactory(Provider<ApPageModel> modelProvider, Provider<ApStatusView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StationPresenter get() {
    return createStationPresenter(modelProvider.get(), viewProvider.get());
  }

  public static StationPresenter createStationPresenter(ApPageModel model, ApStatusView view) {
    return new StationPresenter(model, view);
  }
}
