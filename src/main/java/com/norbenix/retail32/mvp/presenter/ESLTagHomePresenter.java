/*
 * Loads the first page of ESL tasks, at most 20, on the io thread. On the main thread it tells the
 * view whether the page is empty and puts the page's items into the adapter. Loading is shown on
 * subscribe and hidden when the stream ends.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;

import io.reactivex.rxjava3.disposables.Disposable;

import mvp.contract.tft.EmptyView;
import mvp.contract.tft.EslTaskModel;

import app.core.BaseObserver;

import app.ui2.EslTaskAdapter;

public class ESLTagHomePresenter extends BasePresenter<EslTaskModel, EmptyView> {

    public ESLTagHomePresenter(EslTaskModel m, EmptyView v) {
        super(m, v);
    }

    /**
     * Must be set before loadTags delivers a result, because onNext writes to it directly.
     */
    public EslTaskAdapter adapter;

    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    public void loadTags() {
        final ESLTagHomePresenter that = this;
        model.queryEslTasks(1, 20)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<PageBody<ESLTask>>() {
                    @Override
                    public void onNext(PageBody<ESLTask> data) {
                        // Only page 1 is requested, so tasks beyond the first 20 are not shown
                        // from here.
                        that.view.showEmpty(data.getItems().isEmpty());
                        that.adapter.setTasks(data.getItems());
                    }
                });
    }

}
