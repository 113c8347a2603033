/*
 * Pages through ESL tasks 30 at a time. The tasks are filtered by the tag id, tag type, task type
 * and task status that the view holds when each page is requested. refresh and loadNextPage both
 * go through loadPage, which records the page number in the page field. Page 1 replaces the
 * adapter contents and later pages are appended.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;

import io.reactivex.rxjava3.disposables.Disposable;

import mvp.contract.tft.EslTaskSearchModel;
import mvp.contract.tft.TagTaskView;

import app.core.BaseObserver;

import app.ui2.EslTaskAdapter;

public class ESLTaskPresenter extends BasePresenter<EslTaskSearchModel, TagTaskView> {

    public ESLTaskPresenter(EslTaskSearchModel m, TagTaskView v) {
        super(m, v);
    }

    public EslTaskAdapter adapter;

    /**
     * Current page, counted from 1. loadNextPage increments it before loading, so a refresh
     * followed by two loadNextPage calls requests pages 1, 2 and 3.
     */
    public int page = 1;

    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    public void refresh() {
        loadPage(1);
    }

    public void loadNextPage() {
        ++page;
        loadPage(page);
    }

    public void loadPage(int i) {
        page = i;
        // The filters are read from the view on the calling thread at request time, so each page
        // uses the values current when it was asked for.
        String tagId = view.getTagId();
        String tagType = view.getTagType();
        int taskType = view.getTaskType();
        int taskStatus = view.getTaskStatus();
        final ESLTaskPresenter that = this;
        final int requestedPage = i;
        model.queryEslTaskPage(tagId, tagType, taskType, taskStatus, page, 30)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<PageBody<ESLTask>>() {
                    @Override
                    public void onNext(PageBody<ESLTask> body) {
                        // The page this request asked for decides between replace and append,
                        // even if a newer load has started since.
                        if (requestedPage == 1) {
                            that.adapter.setTasks(body.getItems());
                        } else {
                            that.adapter.appendTasks(body.getItems());
                        }
                        // An empty page tells the view that no more pages remain. The empty state
                        // set below comes from this response's items alone.
                        if (body.getItems().isEmpty()) {
                            that.view.loadingMoreComplete();
                        }
                        that.view.showEmpty(body.getItems().isEmpty());
                    }
                });
    }

    public static int getPage(ESLTaskPresenter presenter) {
        return presenter.page;
    }
}
