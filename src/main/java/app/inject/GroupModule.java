/*
 * Keeps the CreateView passed in for getStore, while bindGroup returns its GroupSource argument
 * unchanged, typed as HolidayModel.
 */
package app.inject;

import contract.HolidayModel;
import contract.CreateView;
import app.presenter.GroupSource;

public class GroupModule {

    public CreateView store;

    public GroupModule(CreateView store) {
        this.store = store;
    }


    public HolidayModel bindGroup(GroupSource groupSource) {
        return groupSource;
    }

    public CreateView getStore() {
        return this.store;
    }
}
