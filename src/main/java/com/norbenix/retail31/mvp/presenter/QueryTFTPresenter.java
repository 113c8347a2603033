/*
 * Pages through TFT records for the tag id the view supplies, 30 per request, and fills a
 * QueryTFTAdapter: page 1 replaces its data and later pages append to it. The page field tracks
 * the last page requested, which loadNextPage and reloadPage build on, and adapter must be
 * assigned before a response arrives. saveTft sends an enable flag for a tag and reports the
 * outcome as a toast. Each request shows loading when it subscribes and hides it when its stream
 * ends.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;

import contract.TagView;
import contract.TftModel;

import io.reactivex.rxjava3.disposables.Disposable;

import app.core.BaseObserver;
import com.norbenix.retail31.R;

public class QueryTFTPresenter extends BasePresenter<TftModel, TagView> {
    /**
     * Last page requested, starting at 1; loadPage writes it before sending the request.
     */
    public int page = 1;
    public QueryTFTAdapter adapter;

    public QueryTFTPresenter(TftModel model, TagView rootView) {
        super(model, rootView);
    }

    public void loadNextPage() {
        // Pre-increment advances the field before the call, so from page 1 this requests page 2.
        loadPage(++page);
    }

    public void reloadPage() {
        // Requests the page the field holds again; replace or append then follows that number as
        // in loadPage.
        loadPage(page);
    }

    public void loadPage(int page) {
        this.page = page;
        String tagId = mRootView.getTagId();
        mModel.queryTftPage(tagId, page, 30)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<TFTInfo>>() {
                    @Override
                    public void onNext(PageBody<TFTInfo> tftInfoPageBody) {
                        // Reads the parameter, not the field, so the branch follows the page this
                        // request asked for. Page 1 passes mode 4 when empty and 2 otherwise;
                        // later pages pass 3 when empty.
                        if (page == 1) {
                            adapter.setNewData(tftInfoPageBody.getItems(), tftInfoPageBody.getItems().size() == 0 ? 4 : 2);
                        } else {
                            adapter.appendData(tftInfoPageBody.getItems(), tftInfoPageBody.getItems().size() == 0 ? 3 : 2);
                        }
                    }
                });
    }

    public void saveTft(String tagId, boolean enable) {
        mModel.setTftEnabled(tagId, enable)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnResubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnRefresh)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> strResponseBase) {
                        // Code 0 counts as success; any other code gives the failure toast.
                        if (strResponseBase.getCode() == 0) {
                            mRootView.showToast(R.string.operation_succeeded, Toast.LENGTH_SHORT);
                        } else {
                            mRootView.showToast(R.string.operation_failed, Toast.LENGTH_SHORT);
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

    private void showLoadingOnResubscribe(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnRefresh() throws Throwable {
        mRootView.hideLoading();
    }
}
