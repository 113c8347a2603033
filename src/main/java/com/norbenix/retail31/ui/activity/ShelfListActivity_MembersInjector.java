/*
 * Fills a ShelfListActivity with a presenter and a ShelfAdapter, taking one value from each
 * provider on every injectMembers call. The presenter goes through BaseActivityMembersInjector,
 * and the adapter lands in the activity's public field, which onPermissionComplete attaches to the
 * list.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

import app.base.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShelfListActivity_MembersInjector implements MembersInjector<ShelfListActivity> {

    private final Provider<ShelfListPresenter> mPresenterProvider;
    private final Provider<ShelfAdapter> shelfAdapterProvider;

    public ShelfListActivity_MembersInjector(Provider<ShelfListPresenter> mPresenterProvider, Provider<ShelfAdapter> shelfAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.shelfAdapterProvider = shelfAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ShelfListActivity> create(Provider<ShelfListPresenter> mPresenterProvider,
            Provider<ShelfAdapter> shelfAdapterProvider) {
        return new ShelfListActivity_MembersInjector(mPresenterProvider, shelfAdapterProvider);
    }

    @Override
    public void injectMembers(ShelfListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectShelfAdapter(instance, shelfAdapterProvider.get());
    }

    /**
     * Static setter for the adapter alone; it only assigns the field.
     */
    public static void injectShelfAdapter(ShelfListActivity instance, ShelfAdapter shelfAdapter) {
        instance.shelfAdapter = shelfAdapter;
    }

}
