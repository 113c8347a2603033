package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;

/**
 * Base class for presenters that need both api and repo. Neither reference is null-checked.
 */
public class RepoPresenter {

    public final RetailApi api;
    public final RetailRepository repo;

    public RepoPresenter(RetailApi api, RetailRepository repo) {
        this.api = api;
        this.repo = repo;
    }

}
