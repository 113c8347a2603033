/*
 * Holds one AdvDeviceView, constructs AdvSizeAdapter objects and widens an AdvSizePresenter to
 * AdvSizeModel.
 */
package app.di.modules;

import app.presenter2.AdvSizePresenter;
import mvp.contract.tft.AdvDeviceView;
import mvp.contract.tft.AdvSizeModel;
import app.ui2.AdvSizeAdapter;

public class ProfileHolder {
    public AdvDeviceView value;

    public ProfileHolder(AdvDeviceView value) {
        this.value = value;
    }

    public  AdvSizeAdapter createModel(){
        // Returns a newly constructed adapter on each call, with nothing retained by the holder.
        return new AdvSizeAdapter();
    }
    public AdvSizeModel convert(AdvSizePresenter presnter){
        return presnter;
    }

    public AdvDeviceView getValue() {
        return value;
    }
}
