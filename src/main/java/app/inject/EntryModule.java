package app.inject;

import contract.EntryPresenter;
import contract.EntryView;
import app.presenter.EntryPresenterImpl;

public class EntryModule {

    public EntryView store;

    public EntryModule(EntryView store) {
        this.store = store;
    }

    /**
     * Returns the argument unchanged, so presenter and impl are the same object.
     */
    public EntryPresenter bindEntry(EntryPresenterImpl settingsEntry) {
        return settingsEntry;
    }

    public EntryView getStore() {
        return this.store;
    }
}
