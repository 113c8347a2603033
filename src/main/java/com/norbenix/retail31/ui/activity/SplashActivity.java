/*
 * Shows the version label, then on first start loads the settings and probes the server to choose
 * the next screen. appInit does this work on an I/O thread and delivers the outcome on the main
 * thread. A healthy server leads to LoginActivity. No base URL, a non-200 reply or any exception
 * leads to LauncherActivity. The splash finishes in every case.
 */
package com.norbenix.retail31.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.binding.ImageTextRowBinding;
import app.core.AppConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends SuperActivity {

    private ImageTextRowBinding binding;

    /**
     * Keeps appInit to one run even if onStart is called again before the activity finishes.
     */
    private boolean checkStarted;

    @Override
    public View bindView() {
        binding = ImageTextRowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        binding.label.setText(TextUtils.concat(getString(R.string.version), "3.2.105"));
    }

    private void startConfig() {
        Intent intent = new Intent(this, LauncherActivity.class);
        intent.putExtra("openSource", 0);
        startActivity(intent);
    }

    /**
     * Runs on the first start only, and every outcome finishes this activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!checkStarted) {
            checkStarted = true;
            appInit();
        }
    }

    private void appInit() {

        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {

            AppConfig.loadSettings(this);

            // Holds the splash for at least two seconds, before any network call is made.
            Thread.sleep(2000);

            Boolean result;

            if (!TextUtils.isEmpty(AppConfig.baseUrl)) {

                // The path is appended with no separator, so baseUrl is expected to end in a
                // slash.
                String url = TextUtils.concat(AppConfig.baseUrl, "api/health").toString();

                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                OkHttpClient okHttpClient = new OkHttpClient();
                int code;
                // try-with-resources closes the response. Only status 200 counts as healthy, so a
                // 204 or a redirect gives false. A network exception skips onNext and reaches
                // onError.
                try (Response response = okHttpClient.newCall(request).execute()) {
                    code = response.code();
                }
                result = code == 200;
            } else {
                result = false;
            }

            emitter.onNext(result);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean data) {

                        // Both branches finish the splash after starting the next screen, so going
                        // back does not return to it.
                        if (data) {
                            startActivity(LoginActivity.class);
                        } else {
                            startConfig();
                        }

                        SplashActivity.this.finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        startConfig();
                        SplashActivity.this.finish();
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

}
