/*
 * Holds one StatusView, builds PlayerPlanListAdapter objects from that view's context and widens a
 * PlayerPlanSource to PlayerPlanPageModel.
 */
package app.di.modules;

import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;
import app.presenter2.PlayerPlanSource;
import mvp.contract.tft.PlayerPlanPageModel;
import mvp.contract.tft.StatusView;

public class PlayerHolder {
    public StatusView value;

    public PlayerHolder(StatusView value) {
        this.value = value;
    }

    public PlayerPlanListAdapter createAdapter() {
        // Dereferences value to get its context, so a holder with a null view throws
        // NullPointerException here. Each call builds a new adapter.
        return new PlayerPlanListAdapter(value.getContext());
    }

    public  PlayerPlanPageModel convert(PlayerPlanSource presnter){
        return presnter;
    }

    public StatusView getValue() {
        return value;
    }
}
