/*
 * Fetches the API configuration for the current shop, passing the fixed argument 1 to
 * queryAgentDev. A loading indicator shows from subscription until the chain ends. The request
 * runs on the io scheduler, and the result is handled on the main thread.
 */
package com.norbenix.retail32.mvp.presenter;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.AgentDev;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import mvp.contract.tft.AgentDevModel;
import mvp.contract.tft.TftApiConfigView;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TFTConfig2Presenter extends BasePresenter<AgentDevModel, TftApiConfigView> {
    public TFTConfig2Presenter(AgentDevModel agentDevModel, TftApiConfigView rootView) {
        super(agentDevModel, rootView);
    }

    private void showConfigLoading(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideConfigLoading() throws Throwable {
        mRootView.hideLoading();
    }

    public void loadApiConfig() {
        mModel.queryAgentDev(AppConfig.shopCode, 1)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::showConfigLoading)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideConfigLoading)
            .subscribe(new BaseObserver<ResponseBase<AgentDev>>() {
                @Override
                public void onNext(ResponseBase<AgentDev> agentDevResponseBase) {
                    // Only code 0 reaches the view. Any other code ends with just the loading
                    // indicator hidden, and errors go to BaseObserver.
                    if (agentDevResponseBase.getCode() == 0) {
                        mRootView.onTFTApiConfig(agentDevResponseBase.getBody());
                    }
                }
            });
    }
}
