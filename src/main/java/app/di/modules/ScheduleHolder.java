/*
 * Holds one TemplateNameView for the schedule factories, constructs TemplateAdapter objects and
 * widens a TemplateListPresenter to TemplateListModel.
 */
package app.di.modules;

import app.presenter2.TemplateListPresenter;
import mvp.contract.tft.TemplateListModel;
import mvp.contract.tft.TemplateNameView;
import app.ui2.TemplateAdapter;

public class ScheduleHolder {
    public TemplateNameView value;

    public ScheduleHolder(TemplateNameView value) {
        this.value = value;
    }

    public  TemplateAdapter createModel(){
        // Every call constructs a new TemplateAdapter, and the holder keeps no reference to it.
        return new TemplateAdapter();
    }
    public TemplateListModel convert(TemplateListPresenter presnter){
        return presnter;
    }

    public TemplateNameView getValue() {
        return value;
    }
}
