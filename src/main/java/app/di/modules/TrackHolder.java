/*
 * Holds one KeywordView, constructs ThemeAdapter objects and widens a ThemePresenter to
 * ThemePageModel.
 */
package app.di.modules;

import app.presenter2.ThemePresenter;
import mvp.contract.tft.KeywordView;
import mvp.contract.tft.ThemePageModel;
import app.ui2.ThemeAdapter;

public class TrackHolder {
    public KeywordView value;

    public TrackHolder(KeywordView value) {
        this.value = value;
    }

    public  ThemeAdapter createModel(){
        // Constructs a new ThemeAdapter on every call and does not keep it.
        return new ThemeAdapter();
    }
    public ThemePageModel convert(ThemePresenter presnter){
        return presnter;
    }

    public KeywordView getValue() {
        return value;
    }
}
