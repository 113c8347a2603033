/*
 * Holds one TftBindView for the zone factories and widens a TemplateBindPresenter to TftBindModel.
 */
package app.di.modules;

import app.presenter2.TemplateBindPresenter;
import mvp.contract.tft.TftBindModel;
import mvp.contract.tft.TftBindView;

public class ZoneHolder {
    public TftBindView value;

    public ZoneHolder(TftBindView value) {
        this.value = value;
    }

    public  TftBindModel convert(TemplateBindPresenter presnter){
        // Returns the same reference it receives, so null in gives null out.
        return presnter;
    }

    public TftBindView getValue() {
        return value;
    }
}
