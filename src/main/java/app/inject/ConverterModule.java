package app.inject;

import contract.ItemDeleteModel;
import contract.PasswordView;
import app.presenter.ModifyPasswordPresenter2;

public class ConverterModule {

    public PasswordView converter;

    public ConverterModule(PasswordView converter){
        this.converter = converter;
    }

    public PasswordView getConverter() {
        return converter;
    }

    public ItemDeleteModel bind(ModifyPasswordPresenter2 repo) {
        return repo;
    }
}
