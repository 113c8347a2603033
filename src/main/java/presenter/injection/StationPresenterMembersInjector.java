/*
 * Sets the adapter field of a constructed StationPresenter: injectMembers takes one StationAdapter
 * from the provider on each call and passes it to the static injectStationAdapter, which writes
 * the field directly and can also be invoked on its own.
 */
package presenter.injection;

import com.norbenix.retail31.mvp.presenter.StationPresenter;
import com.norbenix.retail31.ui.adapter.StationAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StationPresenterMembersInjector
    implements MembersInjector<StationPresenter> {
  private final Provider<StationAdapter> stationAdapterProvider;

  public StationPresenterMembersInjector(Provider<StationAdapter> stationAdapterProvider) {
    this.stationAdapterProvider = stationAdapterProvider;
  }

  @Override
  public void injectMembers(StationPresenter instance) {
    injectStationAdapter(instance, stationAdapterProvider.get());
  }

  public static void injectStationAdapter(
      StationPresenter instance, StationAdapter stationAdapter) {
    instance.adapter = stationAdapter;
  }
}
