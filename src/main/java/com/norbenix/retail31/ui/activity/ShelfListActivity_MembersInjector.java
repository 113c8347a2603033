package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

import app.base.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

/**
 * Sets the presenter and shelfAdapter. onPermissionComplete dereferences shelfAdapter, so it must
 * be injected by then.
 */
public final class ShelfListActivity_MembersInjector implements MembersInjector<ShelfListActivity> {

    private final ca.a_2<ShelfListPresenter> mPresenterProvider;
    private final ca.a_2<ShelfAdapter> shelfAdapterProvider;

    public ShelfListActivity_MembersInjector(ca.a_2<ShelfListPresenter> mPresenterProvider, ca.a_2<ShelfAdapter> shelfAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.shelfAdapterProvider = shelfAdapterProvider;
    }

    public static MembersInjector<ShelfListActivity> create(ca.a_2<ShelfListPresenter> mPresenterProvider,
            ca.a_2<ShelfAdapter> shelfAdapterProvider) {
        return new ShelfListActivity_MembersInjector(mPresenterProvider, shelfAdapterProvider);
    }

    /**
     * Each provider's get() is called once per injection, presenter first.
     */
    @Override
    public void injectMembers(ShelfListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectShelfAdapter(instance, shelfAdapterProvider.get());
    }

    public static void injectShelfAdapter(ShelfListActivity instance, ShelfAdapter shelfAdapter) {
        instance.shelfAdapter = shelfAdapter;
    }

}
