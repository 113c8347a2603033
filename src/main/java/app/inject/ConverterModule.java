/*
 * Holds the PasswordView passed to its constructor for lookup and exposes a ModifyPasswordSource,
 * returned unchanged, as an ItemDeleteModel.
 */
package app.inject;

import contract.ItemDeleteModel;
import contract.PasswordView;
import app.presenter.ModifyPasswordSource;

public class ConverterModule {

    public PasswordView converter;

    public ConverterModule(PasswordView converter){
        this.converter = converter;
    }

    public PasswordView getConverter() {
        return converter;
    }

    public ItemDeleteModel bind(ModifyPasswordSource repo) {
        return repo;
    }
}
