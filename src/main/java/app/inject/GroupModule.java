package app.inject;

import contract.GroupPresenter;
import contract.GroupView;
import app.presenter.GroupPresenterImpl;

public class GroupModule {

    public GroupView store;

    public GroupModule(GroupView store) {
        this.store = store;
    }


    /**
     * Returns the argument unchanged, so presenter and impl are the same object.
     */
    public GroupPresenter bindGroup(GroupPresenterImpl groupSource) {
        return groupSource;
    }

    public GroupView getStore() {
        return this.store;
    }
}
