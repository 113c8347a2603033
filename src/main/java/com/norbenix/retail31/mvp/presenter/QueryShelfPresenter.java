package com.norbenix.retail31.mvp.presenter;

import aa.a_2;

import c9.b_2;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import contract.ShelfModel;
import contract.ShelfView;

import e9.c_2;

import app.core.BaseObserver;

public class QueryShelfPresenter extends BasePresenter<ShelfModel, ShelfView> {
    public QueryShelfPresenter(ShelfModel model, ShelfView rootView) {
        super(model, rootView);
    }

    /**
     * Loading is shown on subscription and hidden in doFinally, so it clears after a result or an
     * error. Only onNext is overridden, and the shelf goes straight to the view.
     */
    public void queryShelf(String shelfCode) {
        mModel.getShelf(shelfCode)
                .subscribeOn(a_2.b()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(b_2.c()).observeOn(b_2.c()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<Shelf>() {
                    @Override
                    public void onNext(Shelf shelf) {
                        mRootView.onShelfResult(shelf);
                    }
                });
    }

    private void showLoadingOnSubscribe(c_2 disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        mRootView.hideLoading();
    }
}
