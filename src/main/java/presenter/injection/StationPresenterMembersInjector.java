package presenter.injection;

import com.norbenix.retail31.mvp.presenter.StationPresenter;
import com.norbenix.retail31.ui.adapter.StationAdapter;

import z8.a_2;

public final class StationPresenterMembersInjector
    implements a_2<StationPresenter> {
  /**
   * The adapter goes into the presenter's adapter field and stays unset until this runs.
   */
  public static void injectStationAdapter(
      StationPresenter instance, StationAdapter stationAdapter) {
    instance.adapter = stationAdapter;
  }
}
