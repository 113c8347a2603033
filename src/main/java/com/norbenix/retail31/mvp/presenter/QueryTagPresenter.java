package com.norbenix.retail31.mvp.presenter;

import aa.a_2;

import c9.b_2;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;

import contract.TagModel;
import contract.TagStockView;

import e9.c_2;

import app.core.BaseObserver;

public class QueryTagPresenter extends BasePresenter<TagModel, TagStockView> {
    /**
     * One-based. loadNextPage increments it before the request goes out.
     */
    public int page = 1;
    /**
     * Must be set before loading, because onNext uses it unchecked.
     */
    public QueryTagAdapter adapter;

    public QueryTagPresenter(TagModel model, TagStockView rootView) {
        super(model, rootView);
    }

    public void loadNextPage() {
        loadPage(++page);
    }

    public void loadPage(int page) {
        this.page = page;
        // Each request asks for thirty items, filtered by the tag id and type the view returns at
        // call time.
        mModel.queryTagPage(mRootView.getTagId(), mRootView.getTagType(), page, 30)
                .subscribeOn(a_2.b())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(b_2.c()).observeOn(b_2.c())
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<TagViewModel>>() {
                    @Override
                    public void onNext(PageBody<TagViewModel> tagViewModelPageBody) {
                        // The total count goes to the view on every page, before the adapter
                        // changes.
                        mRootView.onShowTagStock(tagViewModelPageBody.getTotalCount());
                        // The parameter decides, not the field. Page 1 replaces the list and later
                        // pages append. An empty result passes 4 or 3 instead of 2.
                        if (page == 1) {
                            adapter.setNewData(tagViewModelPageBody.getItems(), tagViewModelPageBody.getItems().size() == 0 ? 4 : 2);
                        } else {
                            adapter.appendData(tagViewModelPageBody.getItems(), tagViewModelPageBody.getItems().size() == 0 ? 3 : 2);
                        }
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
