/*
 * Pages through shelves matching the shelf code the view supplies, 50 per request, and fills a
 * ShelfAdapter, replacing data on page 1 and appending after. The first page also tells the view
 * whether to show its empty state. page holds the last page requested, and adapter must be
 * assigned before a response arrives.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.Shelf;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;

import contract.ShelfCodeView;
import contract.ShelfPageModel;

import io.reactivex.rxjava3.disposables.Disposable;

import app.core.BaseObserver;

public class ShelfListPresenter extends BasePresenter<ShelfPageModel, ShelfCodeView> {
    public int page = 1;
    public ShelfAdapter adapter;

    public ShelfListPresenter(ShelfPageModel model, ShelfCodeView rootView) {
        super(model, rootView);
    }

    public void loadNextPage() {
        // Pre-increment: from page 1 this loads page 2.
        loadPage(++page);
    }

    public void loadPage(int page) {
        this.page = page;
        String shelfCode = mRootView.getShelfCode();
        mModel.queryShelfPage(shelfCode, page, 50)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<Shelf>>() {
                    @Override
                    public void onNext(PageBody<Shelf> shelfPageBody) {
                        // page here is the captured parameter. Page 1 passes mode 4 when empty and
                        // 2 otherwise; later pages pass 3 when empty.
                        if(page == 1){
                            adapter.setNewData(shelfPageBody.getItems(), shelfPageBody.getItems().isEmpty() ? 4 : 2);
                        }else{
                            adapter.appendData(shelfPageBody.getItems(), shelfPageBody.getItems().isEmpty() ? 3 : 2);
                        }
                        // Only the first page decides the no-data state, so an empty later page
                        // leaves it as it was.
                        if(page == 1){
                            if(shelfPageBody.getItems().isEmpty()){
                                mRootView.showNoData(true);
                            }else{
                                mRootView.showNoData(false);
                            }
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
