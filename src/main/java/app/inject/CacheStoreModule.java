package app.inject;

import contract.CacheStorePresenter;
import contract.CacheStoreView;
import app.presenter.CacheStorePresenterImpl;

public class CacheStoreModule {

    public CacheStoreView store;

    public CacheStoreModule(CacheStoreView store) {
        this.store = store;
    }

    /**
     * Returns the argument unchanged, so the presenter interface and the impl are one object.
     */
    public CacheStorePresenter bindCacheEntry(CacheStorePresenterImpl sysPresenter) {
        return sysPresenter;
    }

    public CacheStoreView getStore() {
        return this.store;
    }
}
