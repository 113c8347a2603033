/*
 * Drives the start screen. On creation it reads the cached menu pages, then fetches tag types and
 * the current user, then decides which shop to show: either one shop or the full shop list. Each
 * step starts from the previous step's onNext, so the order is always menu, then user, then shop
 * or shop list. AppConfig is the shared state: the shop code read and written here chooses between
 * the single-shop query and the list query. The view receives both kinds of result through the
 * same onShopListResult callback. Each request shows the view's loading state on subscribe and
 * hides it when the stream ends.
 */
package com.norbenix.retail32.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.annimon.stream.Stream;

import app.data.TagTypeNames;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mvp.contract.tft.ShopModel;
import mvp.contract.tft.ShopView;

import app.core.AppConfig;
import app.core.BaseObserver;

public class Main2Presenter extends BasePresenter<ShopModel, ShopView> {
    public Gson gson;
    /**
     * Must be assigned before onCreate runs, because onCreate calls loadMenu, which reads the menu
     * list from this cache under the key MENU_LIST.
     */
    public JsonCache cache;


    public Main2Presenter(ShopModel model, ShopView view) {
        super(model, view);
    }

    /**
     * The loading helpers come in pairs, one pair per request. Each show variant takes the
     * Disposable so it fits doOnSubscribe's consumer, and each hide variant fits doFinally's
     * action.
     */
    private void showShopLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideShopLoading() throws Throwable {
        view.hideLoading();
    }

    private void showUserLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideUserLoading() throws Throwable {
        view.hideLoading();
    }

    private void showMenuLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideMenuLoading() throws Throwable {
        view.hideLoading();
    }

    private void hideShopListLoading() throws Throwable {
        view.hideLoading();
    }

    private void showShopListLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        loadMenu();
    }

    public void loadShop() {
        // Order matters here. doOnSubscribe sits between subscribeOn(Schedulers.io()) and
        // subscribeOn(mainThread), so the loading call runs on the main thread while the query
        // itself subscribes on Schedulers.io(). Every request in these presenters uses this
        // pattern.
        model.queryShop(AppConfig.shopCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showShopLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideShopLoading)
                .subscribe(new BaseObserver<ShopEntity>() {
                    @Override
                    public void onNext(ShopEntity shopEntity) {
                        // The single shop is wrapped in a one-element list so the view handles it
                        // through the same callback as the full list from loadShopList.
                        List<ShopEntity> shops = new ArrayList<>();
                        shops.add(shopEntity);
                        AppConfig.language = shopEntity.getShopName();
                        view.onShopListResult(shops);
                    }
                });
    }

    public void loadUser() {
        // Tag types are stored in the TagTypeNames singleton before the user query starts. If the
        // tag type query emits nothing, flatMap never subscribes to the user query and the shop
        // step never runs.
        model.queryTagTypes().flatMap(new Function<List<ESLTagType>, ObservableSource<UserEntity>>() {
            @Override
            public ObservableSource<UserEntity> apply(List<ESLTagType> tagTypes) throws Exception {
                TagTypeNames.getInstance().setTagTypes(tagTypes);
                return model.queryUser();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUserLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUserLoading)
                .subscribe(new BaseObserver<UserEntity>() {
                    @Override
                    public void onNext(UserEntity user) {
                        // A non-empty shop code on the user wins and overwrites
                        // AppConfig.shopCode. Otherwise a shop code already in AppConfig is
                        // reused, and only when both are empty is the full list loaded. For
                        // example, an empty user shop code with AppConfig.shopCode "S1" calls
                        // loadShop, which queries S1.
                        if (!TextUtils.isEmpty(user.getShopCode())) {
                            // 用户设置了默认门店
                            AppConfig.shopCode = user.getShopCode();
                            loadShop();
                        } else if (TextUtils.isEmpty(AppConfig.shopCode)) {
                            // 用户从未选择过门店
                            loadShopList();
                        } else {
                            // 用户使用上一次选择的门店
                            loadShop();
                        }
                        AppConfig.macAddress = user.getUserName();
                        AppConfig.deviceId = user.getId();
                    }
                });
    }

    public void loadMenu() {
        // An anonymous TypeToken subclass captures the full generic type List<SysPage>, which a
        // plain class literal cannot express.
        Type type = new TypeToken<List<SysPage>>() {
        }.getType();
        cache.loadList(SysPage.class, type, "MENU_LIST")
                .flatMap(new Function<List<SysPage>, ObservableSource<SysPage[]>>() {
                    @Override
                    public ObservableSource<SysPage[]> apply(List<SysPage> sysPages) throws Throwable {
                        // keep only the top-level menu entries
                        return Observable.just(Stream.of(sysPages)
                                .filter(p -> p.getParentId() == 0)
                                .toArray(size -> new SysPage[size]));
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showMenuLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideMenuLoading)
                .subscribe(new BaseObserver<SysPage[]>() {
                    @Override
                    public void onNext(SysPage[] pages) {
                        // An empty menu is not sent to the view, but loadUser still runs, so the
                        // user and shop steps do not depend on having menu entries.
                        if (pages.length > 0) {
                            view.onLoadMenu(pages);
                        }
                        loadUser();
                    }
                });
    }

    public void loadShopList() {
        // Reached from loadUser only when neither the user nor AppConfig has a shop code. The view
        // gets every shop the model returns.
        model.queryShops().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showShopListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideShopListLoading)
                .subscribe(new BaseObserver<List<ShopEntity>>() {
                    @Override
                    public void onNext(List<ShopEntity> shops) {
                        view.onShopListResult(shops);
                    }
                });

    }
}
