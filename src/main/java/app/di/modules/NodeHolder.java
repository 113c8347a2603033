/*
 * Holds one ShopView for the node factories and widens a ShopPresenter to ShopModel.
 */
package app.di.modules;

import app.presenter2.ShopPresenter;
import mvp.contract.tft.ShopModel;
import mvp.contract.tft.ShopView;

public class NodeHolder {
    public ShopView value;

    public NodeHolder(ShopView value) {
        this.value = value;
    }

    public  ShopModel convert(ShopPresenter presnter){
        // Hands back the very object passed in, including null.
        return presnter;
    }

    public ShopView getValue() {
        return value;
    }
}
