/*
 * Holds one TftApiConfigView for the settings factories and widens an AgentPresenter to
 * AgentDevModel.
 */
package app.di.modules;

import app.presenter2.AgentPresenter;
import mvp.contract.tft.AgentDevModel;
import mvp.contract.tft.TftApiConfigView;

public class SettingsHolder {
    public TftApiConfigView value;

    public SettingsHolder(TftApiConfigView value) {
        this.value = value;
    }

    public  AgentDevModel convert(AgentPresenter presnter){
        // Returns the same reference it was given, so a null argument gives null back.
        return presnter;
    }

    public TftApiConfigView getValue() {
        return value;
    }
}
