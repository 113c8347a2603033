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

    /**
     * The model contracts are Refreshable; a model keeps no screen state, so there is nothing to
     * reload here.
     */
    public void refresh() {
    }

    /**
     * Hook the subclasses override to free what they hold when the owning presenter goes away;
     * the base holds nothing beyond api and repo.
     */
    public void onDestroy() {
    }

}
