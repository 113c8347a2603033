/*
 * Holds an AuthView in a field named repository and exposes an AdvPresenter, unchanged, as an
 * AdvModel.
 */
package app.inject;

import contract.AdvModel;
import contract.AuthView;
import app.presenter.AdvPresenter;

public class TagModule {

    public AuthView repository;

    public TagModule(AuthView repository){
        this.repository = repository;
    }

    public AuthView getRepository() {
        return repository;
    }

    public AdvModel bind(AdvPresenter repo) {
        return repo;
    }

}
