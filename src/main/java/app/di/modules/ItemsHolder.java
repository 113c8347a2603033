/*
 * Holds one TftInfoView for the items factories and widens a TftInfoPresenter to TftInfoModel.
 */
package app.di.modules;

import app.presenter2.TftInfoPresenter;
import mvp.contract.tft.TftInfoModel;
import mvp.contract.tft.TftInfoView;

public class ItemsHolder {
    public TftInfoView value;

    public ItemsHolder(TftInfoView value) {
        this.value = value;
    }

    public  TftInfoModel convert(TftInfoPresenter presnter){
        // Returns the same reference it receives, so null stays null.
        return presnter;
    }

    public TftInfoView getValue() {
        return value;
    }
}
