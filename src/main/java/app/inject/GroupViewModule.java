package app.inject;

import contract.GroupEntryPresenter;
import contract.GroupEntryView;
import app.presenter.GroupEntryPresenterImpl;

public class GroupViewModule {

    public GroupEntryView view;

    public GroupViewModule(GroupEntryView view) {
        this.view = view;
    }


    /**
     * Returns the argument unchanged, so the presenter interface and impl are one object.
     */
    public GroupEntryPresenter bindGroupEntry(GroupEntryPresenterImpl groupEntrySource) {
        return groupEntrySource;
    }


    public GroupEntryView getView() {
        return this.view;
    }
}
