/*
 * Reads the new password from the view and, if it is not empty, submits it on the io scheduler
 * while loading is shown. A response code of 0 calls modifySuccess, and other codes produce no
 * callback from this presenter. The loading indicator is hidden when the request ends, whether it
 * succeeds or fails.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import contract.ItemDeleteModel;
import contract.PasswordView;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sends a new password through the model's changePassword call.
 */
public class ModifyPasswordPresenter extends BasePresenter<ItemDeleteModel, PasswordView> {
    public ModifyPasswordPresenter(ItemDeleteModel itemDeleteModel, PasswordView passwordView) {
        super(itemDeleteModel, passwordView);
    }


    private void showSavingProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideSavingProgress() {
        view.hideLoading();
    }

    public void modifyPassword() {
        String newPassword = view.getNewPassword();
        // An empty entry returns before any request is made or loading is shown.
        if (TextUtils.isEmpty(newPassword)) return;

        // doOnSubscribe sits below subscribeOn(mainThread), so the loading callback runs on the
        // main thread while the request itself runs on io.
        model.changePassword(newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSavingProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSavingProgress)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> responseBase) {
                        if (responseBase.getCode() == 0) {
                            view.modifySuccess();
                        }
                    }
                });
    }
}
