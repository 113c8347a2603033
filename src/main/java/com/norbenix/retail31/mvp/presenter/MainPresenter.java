/*
 * Drives the main screen's startup sequence. onCreate loads the cached menu; the menu observer
 * then loads tag types and the current user; the user observer either loads that user's single
 * shop or the full shop list. Root menu pages go to menuAdapter, and tag types are saved in the
 * TagTypeNames singleton. The user's shop code and id are written to AppConfig, and the shop code
 * is also kept in the config table. The cache and menuAdapter fields must be assigned before
 * onCreate, because loadMenu uses both.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.core.AppConfig;
import app.core.BaseObserver;

import com.annimon.stream.Stream;

import app.data.TagTypeNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import contract.ShopModel;
import contract.ShopView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import database.ConfigDatabase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.helper.ActivityHelper;

public class MainPresenter extends BasePresenter<ShopModel, ShopView> {

    /**
     * Holds the "MENU_LIST" entry written at login, which loadMenu reads back as a list of
     * SysPage.
     */
    public JsonCache cache;

    public Gson gson;

    public ActivityHelper menuAdapter;


    public MainPresenter(ShopModel model, ShopView shopView) {
        super(model, shopView);
    }


    private void showShopProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideShopProgress() {
        view.hideLoading();
    }


    private void showUserProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideUserProgress() {
        view.hideLoading();
    }


    private void showMenuProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideMenuProgress() {
        view.hideLoading();
    }

    private void showShopListProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideShopListProgress() {
        view.hideLoading();
    }


    /**
     * Calling loadMenu here starts the whole chain. Within this class, loadUser and the shop loads
     * are only reached from the menu and user observers.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        loadMenu();

    }


    /**
     * 加载店铺列表
     */
    public void loadShops() {
        // Uses the shop code set by the user observer. The shop's code is stored first, and the
        // single result is wrapped in a one-element list so the view gets the same callback as
        // from loadShopList.
        model.getShop(AppConfig.shopCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showShopProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideShopProgress)
                .subscribe(new BaseObserver<ShopEntity>() {
                    @Override
                    public void onNext(ShopEntity shop) {
                        List<ShopEntity> list = new ArrayList<>();
                        list.add(shop);
                        saveShopCode(shop.getShopCode());
                        view.onShopListResult(list);
                    }
                });
    }


    /**
     * Upserts the 'shopCode' row of the config table. An existing row is updated, otherwise one is
     * inserted, so repeated calls do not add rows.
     */
    public final void saveShopCode(String shopCode) {
        ConfigDatabase db = MyApplication.getComponent().getConfigDbProvider().getDatabase();
        String whereClause = "select * from config where configName =?";
        Cursor cursor = db.rawQuery(whereClause, new String[]{"shopCode"});
        if (cursor != null && cursor.moveToFirst()) {
            db.execute("update config set value=? where configName='shopCode' ", new String[]{shopCode});
        } else {
            db.execute("insert into config(configName,value)values('shopCode',?) ", new String[]{shopCode});
        }
        cursor.close();
    }

    public void loadUser() {
        model.getTagTypes()
                .flatMap(new Function<List<ESLTagType>, ObservableSource<UserEntity>>() {
                    @Override
                    public ObservableSource<UserEntity> apply(List<ESLTagType> tagTypes) throws Exception {
                        // Tag types are saved before the user request starts, so they are in place
                        // by the time the user result arrives.
                        TagTypeNames.getInstance().save(tagTypes);
                        return model.getUser();
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUserProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUserProgress)
                .subscribe(new BaseObserver<UserEntity>() {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        // A user bound to a shop gets only that shop, while a user without a shop
                        // code gets the full list. AppConfig.shopCode is set before loadShops is
                        // called because loadShops reads it.
                        if (!TextUtils.isEmpty(userEntity.getShopCode())) {
                            AppConfig.shopCode = userEntity.getShopCode();
                            loadShops();
                        } else {
                            loadShopList();
                        }
                        // deviceId takes the user's id. onUserResult fires right after the shop
                        // request is started, not after that request finishes.
                        AppConfig.deviceId = userEntity.getId();
                        view.onUserResult(userEntity);
                    }
                });


    }

    public void loadMenu() {
        // The TypeToken captures List<SysPage>, so the cached JSON can be rebuilt as SysPage
        // objects rather than untyped maps.
        Type type = new TypeToken<List<SysPage>>() {
        }.getType();
        cache.loadList(SysPage.class, type, "MENU_LIST")
                .flatMap(new Function<List<SysPage>, ObservableSource<SysPage[]>>() {
                    @Override
                    public ObservableSource<SysPage[]> apply(List<SysPage> sysPages) throws Throwable {
                        // Keeps only root entries, those whose parent id is 0. With parent ids [0,
                        // 3, 0], the array holds the first and third pages.
                        return Observable.just(
                                Stream.of(sysPages)
                                        .filter(s -> isRootPage(s))
                                        .toArray(m -> newSysPageArray(m))
                        );
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showMenuProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideMenuProgress)
                .subscribe(new BaseObserver<SysPage[]>() {
                    @Override
                    public void onNext(SysPage[] pages) {
                        // The adapter is set even when the array is empty. onLoadMenu fires only
                        // when at least one root page exists, and loadUser runs in both cases.
                        menuAdapter.setPages(pages);
                        if (pages.length > 0) {
                            view.onLoadMenu();
                        }
                        loadUser();
                    }
                });
    }


    public void loadShopList() {
        model.getShops()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showShopListProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideShopListProgress)
                .subscribe(new BaseObserver<List<ShopEntity>>() {
                    @Override
                    public void onNext(List<ShopEntity> shopEntities) {
                        view.onShopListResult(shopEntities);
                    }
                });

    }


    private static boolean isRootPage(SysPage it) {
        return it.getParentId() == 0;
    }

    private static SysPage[] newSysPageArray(int size) {
        return new SysPage[size];
    }
}
