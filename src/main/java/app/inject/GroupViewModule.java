/*
 * Stores a TemplateView for getView, and bindGroupEntry returns the given GroupEntrySource itself
 * as a TemplateModel, without wrapping it.
 */
package app.inject;

import contract.TemplateModel;
import contract.TemplateView;
import app.presenter.GroupEntrySource;

public class GroupViewModule {

    public TemplateView view;

    public GroupViewModule(TemplateView view) {
        this.view = view;
    }


    public TemplateModel bindGroupEntry(GroupEntrySource groupEntrySource) {
        return groupEntrySource;
    }


    public TemplateView getView() {
        return this.view;
    }
}
