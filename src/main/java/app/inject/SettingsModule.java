package app.inject;

import contract.TftBindModel;
import contract.TftBindView;
import app.presenter.TemplateAreaPresenter;

public class SettingsModule {

    public TftBindView settings;

    public SettingsModule(TftBindView settings) {
        this.settings = settings;
    }

    /**
     * Returns the argument unchanged; the TftBindModel handed out is the very
     * TemplateAreaPresenter passed in.
     */
    public TftBindModel bindSettingsEntry(TemplateAreaPresenter templateAreaPresenter) {
        return templateAreaPresenter;
    }

    public TftBindView getSettings() {
        return this.settings;
    }
}
