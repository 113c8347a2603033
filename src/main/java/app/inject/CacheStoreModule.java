/*
 * Holds a LoginView handed in at construction and returns it from getStore, while bindCacheEntry
 * hands back a SysPresenter typed as ServerModel.
 */
package app.inject;

import contract.ServerModel;
import contract.LoginView;
import app.presenter.SysPresenter;

public class CacheStoreModule {

    public LoginView store;

    public CacheStoreModule(LoginView store) {
        this.store = store;
    }

    public ServerModel bindCacheEntry(SysPresenter sysPresenter) {
        return sysPresenter;
    }

    public LoginView getStore() {
        return this.store;
    }
}
