package app.inject;

import contract.SettingsPresenter;
import contract.SettingsView;
import app.presenter.SettingsPresenterImpl;

public class SettingsModule {

    public SettingsView settings;

    public SettingsModule(SettingsView settings) {
        this.settings = settings;
    }

    /**
     * Returns the argument unchanged; the SettingsPresenter handed out is the very
     * SettingsPresenterImpl passed in.
     */
    public SettingsPresenter bindSettingsEntry(SettingsPresenterImpl templateAreaPresenter) {
        return templateAreaPresenter;
    }

    public SettingsView getSettings() {
        return this.settings;
    }
}
