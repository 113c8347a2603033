/*
 * Drives device activation: activate uploads a machine record built from the given code, and on a
 * zero response code shows the returned auth code and hands it to loadAdvertisement. That method
 * derives a key from the stored machineInfo's device id through two cipher steps, fetches an
 * address from the model, and sends a command carrying the auth code to that address through
 * sendTask. The send outcome comes back through handler on the main looper, which ends the loading
 * state and reports success or timeout to the view. machineInfo is the state these steps share:
 * activate sets it, and only a successful send clears it.
 */
package com.norbenix.retail31.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.MI;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.service.SendTask;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.core.BaseObserver;
import app.crypto.AlphaCipher;
import app.util.DesCipher;
import app.util.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import contract.AdvModel;
import contract.AuthView;

import io.reactivex.rxjava3.disposables.Disposable;

public class ActivationPresenter extends BasePresenter<AdvModel, AuthView> {

    /**
     * Set by activate and read by loadAdvertisement. It is reset to null after a successful send,
     * so a later loadAdvertisement without a new activate only hides the loading view.
     */
    public MI machineInfo;
    public ActivationPresenter(AdvModel m, AuthView v){
        super(m,v);
    }
    public void activate(String machineCode){
        this.machineInfo = new MI(machineCode);
        // The outer subscribeOn(mainThread) makes doOnSubscribe run on the main thread so
        // showLoading can touch the view, while the inner subscribeOn(io) moves the upload itself
        // off it; results arrive on the main thread. On success loading is not hidden here; it
        // stays up until the send result reaches handler.
        m.uploadMi(this.machineInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> stringResponseBase) {
                        if (stringResponseBase.getCode() == 0){
                            v.showAuthCode(stringResponseBase.getMessage());
                            loadAdvertisement(stringResponseBase.getMessage());
                        } else {
                            v.hideLoading();
                            v.showToast("提交激活信息失败！请确认当前设备是否能够访问互联网。",Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        v.hideLoading();
                        v.showToast("提交激活信息失败！请确认当前设备是否能够访问互联网。",Toast.LENGTH_LONG);
                    }
                });
    }
    private void showLoadingOnSubscribe(Disposable d) throws Throwable {
        v.showLoading();
    }
    /**
     * Builds a command-type 1 broadcast task on port 63440 aimed at the device's broadcast
     * address. Its two callbacks are turned into handler messages 1 (reply received) and 2
     * (timeout), so the view is updated on the main looper whatever thread SendTask calls back on.
     */
    public final void sendTask(String command, String target){
        SendTask sendTask = new SendTask();
        sendTask.setCommand(command);
        sendTask.setTarget(target);
        sendTask.setCommandType(1);
        sendTask.setPort(63440);
        sendTask.setBroadcast(NetworkUtils.getBroadcastAddress());
        sendTask.setOnSendCallback(new SendTask.OnSendCallback() {
            @Override
            public void callBack(String msg) {
                handler.sendEmptyMessage(1);
            }
            @Override
            public void sendTimeout() {
                handler.sendEmptyMessage(2);
            }
        });
        sendTask.SendTest();
    }
    public void loadAdvertisement(String authCode){
        if (machineInfo == null){
            v.hideLoading();
            return;
        }
        String deviceId = machineInfo.getDeviceId();
        DesCipher cipher = new DesCipher();
        // The device id is Base64-decoded and decrypted, then encrypted again with AlphaCipher to
        // form the key passed to getAdv.
        String xx = cipher.decryptBase64(deviceId);
        AlphaCipher alphaCipher = new AlphaCipher();
        String key = alphaCipher.encrypt(xx, "YOUR_CIPHER_KEY");
        m.getAdv(key)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ADVViewModel>() {
                    @Override
                    public void onNext(ADVViewModel advViewModel) {
                        String ip = advViewModel.getIp();
                        // The command is the fixed prefix plus the auth code; for example, auth
                        // code A1B2 sends "ETAG_AUTH_ADV|A1B2" to the returned ip.
                        sendTask("ETAG_AUTH_ADV|" + authCode, ip);
                    }
                });
    }
    public final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void dispatchMessage(Message msg) {
            // The codes match those posted in sendTask; any other code gets only the default
            // dispatch.
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                machineInfo = null;
                v.hideLoading();
                v.onAuthSuccess();
            } else if (msg.what == 2) {
                v.hideLoading();
                v.sendAuthTimeout();
            }
        }
    };
}
