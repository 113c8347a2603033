/*
 * Loads the TFT information for a tag and switches a device's theme. Both go through the model on
 * the io thread, with results on the main thread, loading shown at subscribe and loading hidden in
 * doFinally. loadTftInfo gives the view either the tag's info or null, and switchTheme either
 * reports success to the view or shows a long toast.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail32.R;

import io.reactivex.rxjava3.disposables.Disposable;

import mvp.contract.tft.TftInfoModel;
import mvp.contract.tft.TftInfoView;

import app.core.AppConfig;
import app.core.BaseObserver;

public class DeviceTemplatePresenter extends BasePresenter<TftInfoModel, TftInfoView> {

    public DeviceTemplatePresenter(TftInfoModel m, TftInfoView v) {
        super(m, v);
    }

    /**
     * Passes the info only when the response code is 0, the body is present and its shop code
     * matches AppConfig.shopCode. Every other case passes null, including a device that belongs to
     * another shop.
     */
    public void loadTftInfo(String tagId) {
        final DeviceTemplatePresenter that = this;
        model.queryTftInfo(tagId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<ResponseBase<TFTInfo>>() {
                    @Override
                    public void onNext(ResponseBase<TFTInfo> response) {
                        if (response.getCode() == 0) {
                            TFTInfo info = response.getBody();
                            if (info != null && AppConfig.shopCode.equals(info.getShopCode())) {
                                view.onTFTInfoResult(info);
                                return;
                            }
                        }
                        view.onTFTInfoResult(null);
                    }
                });
    }

    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    /**
     * Called from doOnSubscribe under the outer subscribeOn(main), so showLoading runs on the main
     * thread while the request itself runs on io.
     */
    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void showProgressOnSubscribe(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgressOnFinally() throws Throwable {
        view.hideLoading();
    }

    /**
     * Returns at once, with no request and no loading shown, when the view's device id is null or
     * empty. The category is read from the view at the moment of the call.
     */
    public void switchTheme() {
        String deviceId = view.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        String category = view.getCategory();
        final DeviceTemplatePresenter that = this;
        model.submitTft(deviceId, category)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgressOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgressOnFinally())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        if (response.getCode() == 0) {
                            view.switchThemeSuccess();
                        } else {
                            // Any non-zero code shows the failed-switch message with the long
                            // toast duration.
                            that.view.showToast(that.getString(R.string.failed_switch_theme), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

}
