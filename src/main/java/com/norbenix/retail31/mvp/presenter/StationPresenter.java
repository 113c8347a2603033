/*
 * Requests up to 500 access points filtered by the status string the view supplies and loads them
 * into a StationAdapter. The request uses the page field, which starts at 1, shows loading on
 * subscribe and hides it when the stream ends.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.ui.adapter.StationAdapter;

import contract.ApPageModel;
import contract.ApStatusView;

import io.reactivex.rxjava3.disposables.Disposable;

import app.core.BaseObserver;

public class StationPresenter extends BasePresenter<ApPageModel, ApStatusView> {
    public int page = 1;
    public StationAdapter adapter;

    public StationPresenter(ApPageModel model, ApStatusView rootView) {
        super(model, rootView);
    }

    public void loadApStations() {
        String apStatus = mRootView.getApStatus();
        // The page field is read here and again in onNext, since this method takes no page
        // parameter.
        mModel.queryApPage(apStatus, page, 500)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<APEntity>>() {
                    @Override
                    public void onNext(PageBody<APEntity> apEntityPageBody) {
                        // Because the field is read when the response arrives, a change to page in
                        // between decides replace or append. Page 1 passes 4 when empty, else 2;
                        // other pages append with 3 when empty.
                        if (page == 1) {
                            adapter.setNewData(apEntityPageBody.getItems(), apEntityPageBody.getItems().size() == 0 ? 4 : 2);
                        } else {
                            adapter.appendData(apEntityPageBody.getItems(), apEntityPageBody.getItems().size() == 0 ? 3 : 2);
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
