/*
 * Holds one TagTaskView, widens an EslTaskSearchPresenter to EslTaskSearchModel and constructs
 * EslTaskAdapter objects.
 */
package app.di.modules;

import app.presenter2.EslTaskSearchPresenter;
import mvp.contract.tft.EslTaskSearchModel;
import mvp.contract.tft.TagTaskView;
import app.ui2.EslTaskAdapter;

public class MediaHolder {
    public TagTaskView value;

    public MediaHolder(TagTaskView value) {
        this.value = value;
    }

    public  EslTaskSearchModel convert(EslTaskSearchPresenter presnter){
        return presnter;
    }

    public TagTaskView getValue() {
        return value;
    }

    public EslTaskAdapter createModel() {
        // Builds a new adapter on each call and does not keep it, so two calls never return the
        // same object.
        return new EslTaskAdapter();
    }
}
