/*
 * Checks a server address typed into the launcher view by requesting its health endpoint, and on a
 * 200 reply makes that address the app's base URL. checkCurrentAddress reads the address from the
 * view and passes it to checkServerAddress. On success its observer writes the address to
 * AppConfig and, through storeServerUrl, to the config table, then reports the outcome to the view
 * with checkResult. Loading is shown when the request is subscribed and hidden when it ends,
 * whether it succeeds or fails.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.database.Cursor;
import android.text.TextUtils;

import app.core.AppConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.MyApplication;

import contract.AddressView;
import contract.PlainModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import database.ConfigDatabase;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LauncherPresenter extends BasePresenter<PlainModel, AddressView> {


    public LauncherPresenter(PlainModel model, AddressView addressView) {
        super(model, addressView);
    }

    private void showProgress(Disposable disposable) {
        view.showLoading();

    }

    private void hideProgress() {
        view.hideLoading();
    }

    /**
     * 检查ServerAddress是否有效
     */
    public void checkServerAddress(String address) {
        Observable.<Boolean>create(
                emitter -> {
                    String url = TextUtils.concat(address, "api/health").toString();
                    Request request = new Request.Builder().url(url).get().build();
                    OkHttpClient client = new OkHttpClient();
                    // Try-with-resources closes the response once its status code has been read.
                    try (Response response = client.newCall(request).execute()) {
                        emitter.onNext(response.code() == 200);
                    }
                    emitter.onComplete();
                }

        ).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        // The static field and the context-backed setter are both updated, and the
                        // address is stored in the config table, before the view gets the result.
                        // All of this runs on the main thread, because results are observed there.
                        if (success) {
                            AppConfig.baseUrl=address;
                            AppConfig.setBaseUrl(view.getContext(), address);
                            storeServerUrl(address);
                        }
                        view.checkResult(success);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A thrown error counts as an invalid address, so failures also reach the
                        // view as a false checkResult.
                        view.checkResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Upserts the row whose configName is 'ServerUrl'. The select decides whether an existing row
     * is updated or a new one inserted, so repeated calls update that row rather than adding new
     * ones.
     */
    public final void storeServerUrl(String address) {
        ConfigDatabase db = MyApplication.getComponent().getConfigDbProvider().getDatabase();
        String whereClause = "select * from config where configName =?";
        Cursor cursor = db.rawQuery(whereClause, new String[]{"ServerUrl"});
        if (cursor != null && cursor.moveToFirst()) {
            db.execute("update config set value=? where configName='ServerUrl' ", new String[]{address});
        } else {
            db.execute("insert into config(configName,value)values('ServerUrl',?) ", new String[]{address});
        }
        cursor.close();
    }

    public void checkCurrentAddress() {
        String address = view.getAddress();
        // An empty or null address starts no request and produces no checkResult callback.
        if (TextUtils.isEmpty(address)) return;
        checkServerAddress(address);


    }


}
