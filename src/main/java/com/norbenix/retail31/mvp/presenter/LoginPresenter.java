/*
 * Runs the login sequence. It fetches server info to set the version and page-size values in
 * AppConfig, then logs in with the view's credentials. On success it caches the menu under
 * "MENU_LIST" before telling the view. Legacy servers, and page sizes other than 3, store the
 * bundled menu.json text; page size 3 instead fetches the system pages from the server through
 * cacheSysPages. isLegacyVersion decides the legacy case from the dotted version string. The cache
 * field must be assigned before login runs, since the chain writes to it.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.widget.Toast;

import app.core.AppConfig;
import app.core.BaseObserver;

import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.ServerInfo;
import com.norbenix.retail31.mvp.model.entity.SysPage;

import contract.LoginView;
import contract.ServerModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.common.ByteHexUtils;
import app.util.PreferenceUtil;

public class LoginPresenter extends BasePresenter<ServerModel, LoginView> {

    /**
     * Menu store for the login flow. MainPresenter.loadMenu reads the same "MENU_LIST" key back as
     * a list of SysPage.
     */
    public JsonCache cache;

    public LoginPresenter(ServerModel serverModel, LoginView loginView) {
        super(serverModel, loginView);

    }


    private void showProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideProgress() {
        view.hideLoading();
    }

    /**
     * 执行登录流程
     */
    public void login() {
        String userName=view.getUserName();
        String password=view.getPassword();
        // If either field is empty the method returns silently, with no request and no message.
        if (TextUtils.isEmpty(userName)||TextUtils.isEmpty(password)){
            return;
        }
        model.getServerInfo()
                .flatMap(new Function<ServerInfo, ObservableSource<ResponseBase<String>>>() {
                    @Override
                    public ObservableSource<ResponseBase<String>> apply(ServerInfo serverInfo) throws Throwable {
                        // pageCount keeps the server value (the LCD version, or 2 when it is
                        // absent). pageSize can then be overridden by the stored "UI" preference,
                        // which falls back to that same server value. Example: the server reports
                        // 3 and the preference holds 2, giving pageCount 3 and pageSize 2.
                        AppConfig.serverName=serverInfo.getVersion();
                        AppConfig.pageSize=serverInfo.getLcdVersion()==null?2:serverInfo.getLcdVersion();
                        AppConfig.pageCount=AppConfig.pageSize;
                        AppConfig.pageSize = PreferenceUtil.getInt(view.getContext(), "UI", AppConfig.pageSize);
                        return model.login(userName,password);
                    }
                }).flatMap(new Function<ResponseBase<String>, ObservableSource<ResponseBase<String>>>() {
                    @Override
                    public ObservableSource<ResponseBase<String>> apply(ResponseBase<String> responseBase) throws Throwable {
                        // Only code 0 triggers menu caching. Other codes pass through unchanged to
                        // the observer, which maps them to messages.
                        if (responseBase.getCode()==0){//登录成功
                            AppConfig.shopName=responseBase.getBody();
                            String menu;
                            // Legacy servers force pageSize back to 2, whatever the preference
                            // says, and then use the bundled menu.
                            if (isLegacyVersion(AppConfig.serverName)){//低版本需要读取assets里面的menu.json
                                AppConfig.pageSize=2;
                                menu = ByteHexUtils.readAsset(view.getContext(), "menu.json");
                            }else {
                                if (AppConfig.pageSize==3){
                                    // Page size 3 uses the server's page list instead. This branch
                                    // returns early, so the string save below is skipped, and the
                                    // same login response is re-emitted once the pages are cached.
                                    return cacheSysPages(responseBase);
                                }else {
                                    menu = ByteHexUtils.readAsset(view.getContext(), "menu.json");
                                }
                            }
                            cache.saveString("MENU_LIST",menu);
                        }
                        return Observable.just(responseBase);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .subscribe(new BaseObserver<ResponseBase<String>>() {

                    @Override
                    public void onNext(ResponseBase<String> responseBase) {
                        // Code 4003 or 4004 shows the incorrect username or password message, 6001
                        // the expired password message and 4005 the role mismatch message. Any
                        // other non-zero code gets no feedback from this observer.
                        if (responseBase.getCode()==0){
                            AppConfig.shopName=responseBase.getBody();
                            view.loginSuccess();
                        }else if(responseBase.getCode()==4003||responseBase.getCode()==4004){
                            view.showToast(R.string.error_incorrect_username_or_password,Toast.LENGTH_LONG);
                        }else if(responseBase.getCode()==6001){
                            view.showToast(R.string.error_expired_password,Toast.LENGTH_LONG);
                        }else if(responseBase.getCode()==4005){
                            view.showToast(R.string.error_role_mismatch,Toast.LENGTH_LONG);
                        }

                    }
                });
    }

    /**
     * Fetches the system pages, stores them as an object list under "MENU_LIST", then emits the
     * given login result so the caller's chain continues with it. The list is cleared after
     * saveObject returns.
     */
    public Observable<ResponseBase<String>> cacheSysPages(ResponseBase<String> loginResult) {

        return model.getSysPages()
                .flatMap(new Function<List<SysPage>, ObservableSource<ResponseBase<String>>>() {
                    @Override
                    public ObservableSource<ResponseBase<String>> apply(List<SysPage> sysPages) throws Exception {
                        cache.saveObject("MENU_LIST",sysPages);
                        sysPages.clear();
                        return Observable.just(loginResult);
                    }
                });

    }


    /**
     * 判断Server是否为低版本（无版本号或次版本号为1）
     */
    public boolean isLegacyVersion(String version){
        // A null or empty version counts as legacy.
        if (TextUtils.isEmpty(version)) return true;
        try {
            // Empty segments are dropped before parsing, so "3..1" becomes [3, 1]. A non-numeric
            // segment such as "v3" makes parseInt throw; the exception is caught and the method
            // returns false.
            Integer[] ints = Stream.of(version.split("\\."))
                    .filter(s -> isNotEmpty(s))
                    .map(Integer::parseInt)
                    .toArray(m -> newIntegerArray(m));

            // This is reached only for input made of dots alone, such as "..", because every
            // segment is filtered out.
            if (ints.length==0) return   true;
            // The minor number decides the result: "3.1.0" gives true and "3.2.0" gives false.
            if (ints[1]==1)return true;

        }catch (Exception e){

        }
        return false;
    }


    private static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }


    private static Integer[] newIntegerArray(int m) {
        return new Integer[m];
    }
}
