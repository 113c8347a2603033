/*
 * Pages through tag records filtered by the tag id and tag type the view supplies, 30 per request,
 * and fills a QueryTagAdapter. Each response also reports its total count to the view before the
 * adapter update. page holds the last page requested and loadNextPage advances it; adapter must be
 * assigned before a response arrives.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import com.norbenix.retail31.ui.adapter.QueryTagAdapter;

import contract.TagModel;
import contract.TagStockView;

import io.reactivex.rxjava3.disposables.Disposable;

import app.core.BaseObserver;

public class QueryTagPresenter extends BasePresenter<TagModel, TagStockView> {
    public int page = 1;
    public QueryTagAdapter adapter;

    public QueryTagPresenter(TagModel model, TagStockView rootView) {
        super(model, rootView);
    }

    public void loadNextPage() {
        // Pre-increment: from page 1 this loads page 2.
        loadPage(++page);
    }

    public void loadPage(int page) {
        this.page = page;
        mModel.queryTagPage(mRootView.getTagId(), mRootView.getTagType(), page, 30)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<TagViewModel>>() {
                    @Override
                    public void onNext(PageBody<TagViewModel> tagViewModelPageBody) {
                        // The total count is passed on for every page, not just the first.
                        mRootView.onShowTagStock(tagViewModelPageBody.getTotalCount());
                        // Uses the parameter captured for this request; page 1 replaces with mode
                        // 4 if empty, else 2, and later pages append with 3 if empty, else 2.
                        if (page == 1) {
                            adapter.setNewData(tagViewModelPageBody.getItems(), tagViewModelPageBody.getItems().size() == 0 ? 4 : 2);
                        } else {
                            adapter.appendData(tagViewModelPageBody.getItems(), tagViewModelPageBody.getItems().size() == 0 ? 3 : 2);
                        }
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
