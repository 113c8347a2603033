/*
 * Fills in PlayerPlanListActivity's injected fields. It holds one provider for the presenter and
 * one for the list adapter, and injectMembers takes an instance from each and gives it to the
 * activity. The presenter is set through the shared BaseActivityMembersInjector.injectPresenter,
 * while the adapter is written straight into the activity's public playerPlanListAdapter field.
 */
package com.norbenix.retail32.ui.activity;

import app.base.mvp.BaseActivityMembersInjector;
import com.norbenix.retail32.mvp.presenter.PlayerPlanListPresenter;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerPlanListActivity_MembersInjector implements MembersInjector<PlayerPlanListActivity> {
  private final Provider<PlayerPlanListPresenter> mPresenterProvider;

  private final Provider<PlayerPlanListAdapter> playerPlanListAdapterProvider;

  public PlayerPlanListActivity_MembersInjector(
      Provider<PlayerPlanListPresenter> mPresenterProvider,
      Provider<PlayerPlanListAdapter> playerPlanListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.playerPlanListAdapterProvider = playerPlanListAdapterProvider;
  }

  public static MembersInjector<PlayerPlanListActivity> create(
      Provider<PlayerPlanListPresenter> mPresenterProvider,
      Provider<PlayerPlanListAdapter> playerPlanListAdapterProvider) {
    return new PlayerPlanListActivity_MembersInjector(mPresenterProvider, playerPlanListAdapterProvider);
  }

  @Override
  public void injectMembers(PlayerPlanListActivity instance) {
    // The presenter is injected before the adapter; each get() call supplies the instance for this
    // one activity.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectPlayerPlanListAdapter(instance, playerPlanListAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned without an injector instance; this needs the field to
   * be reachable from this package.
   */
  public static void injectPlayerPlanListAdapter(PlayerPlanListActivity instance,
      PlayerPlanListAdapter playerPlanListAdapter) {
    instance.playerPlanListAdapter = playerPlanListAdapter;
  }
}
