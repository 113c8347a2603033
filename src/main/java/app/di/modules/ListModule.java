/*
 * Supplies the theme player list screen: the PlayerPlanView given at construction, a new
 * ThemeAdapter on each call, and the PlayerPresenter returned unchanged as its ThemePlayerModel;
 * the field named presenter holds the view.
 */
package app.di.modules;

import app.presenter2.PlayerPresenter;
import app.ui2.ThemeAdapter;
import mvp.contract.tft.PlayerPlanView;
import mvp.contract.tft.ThemePlayerModel;

public class ListModule {
  public PlayerPlanView presenter;

  public ListModule(PlayerPlanView presenter) {
    this.presenter = presenter;
  }

  public ThemeAdapter provideListState(){
    return new ThemeAdapter();
  }

  public ThemePlayerModel bindListView(PlayerPresenter presenter) {
    return presenter;
  }

  public PlayerPlanView providePlayerPlanView() {
    return presenter;
  }
}
