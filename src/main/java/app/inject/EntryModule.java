/*
 * Keeps the AdvPreviewView given to its constructor for getStore, and bindEntry returns the
 * EntryPresenterImpl it receives, unchanged, as an AdvPlayerModel.
 */
package app.inject;

import contract.AdvPlayerModel;
import contract.AdvPreviewView;
import app.presenter.EntryPresenterImpl;

public class EntryModule {

    public AdvPreviewView store;

    public EntryModule(AdvPreviewView store) {
        this.store = store;
    }

    public AdvPlayerModel bindEntry(EntryPresenterImpl settingsEntry) {
        return settingsEntry;
    }

    public AdvPreviewView getStore() {
        return this.store;
    }
}
