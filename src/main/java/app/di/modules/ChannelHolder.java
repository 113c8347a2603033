/*
 * Holds one EmptyView for the channel factories, widens an EslTaskPresenter to EslTaskModel and
 * constructs EslTaskAdapter objects.
 */
package app.di.modules;

import app.presenter2.EslTaskPresenter;
import mvp.contract.tft.EmptyView;
import mvp.contract.tft.EslTaskModel;
import app.ui2.EslTaskAdapter;

public class ChannelHolder {
    public EmptyView value;

    public ChannelHolder(EmptyView value) {
        this.value = value;
    }

    public  EslTaskModel convert(EslTaskPresenter presnter){
        return presnter;
    }

    public EmptyView getValue() {
        return value;
    }

    public EslTaskAdapter createModel() {
        // Constructs a new adapter on every call and keeps no reference to it.
        return new EslTaskAdapter();
    }
}
