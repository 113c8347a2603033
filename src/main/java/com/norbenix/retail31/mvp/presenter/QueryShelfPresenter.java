/*
 * Looks up one shelf by its code through the model and hands the result to the view's
 * onShelfResult. The request runs on the IO scheduler, while loading is shown when the
 * subscription starts and hidden once the stream ends, both on the main thread.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import contract.ShelfModel;
import contract.ShelfView;

import io.reactivex.rxjava3.disposables.Disposable;

import app.core.BaseObserver;

public class QueryShelfPresenter extends BasePresenter<ShelfModel, ShelfView> {
    public QueryShelfPresenter(ShelfModel model, ShelfView rootView) {
        super(model, rootView);
    }

    public void queryShelf(String shelfCode) {
        // The second subscribeOn puts doOnSubscribe on the main thread while the first still runs
        // the model call on IO; observeOn then moves onNext and the hide step to the main thread.
        mModel.getShelf(shelfCode)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<Shelf>() {
                    @Override
                    public void onNext(Shelf shelf) {
                        mRootView.onShelfResult(shelf);
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        mRootView.hideLoading();
    }
}
