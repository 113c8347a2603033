/*
 * Holds one PlayerPlanPushView for the status factories and widens an AreaPresenter to
 * PlayerPlanModel.
 */
package app.di.modules;

import app.presenter2.AreaPresenter;
import mvp.contract.tft.PlayerPlanModel;
import mvp.contract.tft.PlayerPlanPushView;

public class StatusHolder {
    public PlayerPlanPushView value;

    public StatusHolder(PlayerPlanPushView value) {
        this.value = value;
    }

    public PlayerPlanModel convert(AreaPresenter presnter) {
        // Returns the very object passed in, so a null argument gives null back.
        return presnter;
    }

    public PlayerPlanPushView getValue() {
        return value;
    }
}
