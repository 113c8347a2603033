/*
 * Mirrors the shop's goods and tag lists from the server into the local DAO tables and reports
 * progress to registered listeners. startSync fetches the shop's counts. startGoods and then
 * startCacheTag each compare a table's row count with the server's count and download again only
 * on a mismatch, goods before tags. Downloads go through queryData in pages of 10000 on one
 * background thread, and listener callbacks are posted to the main thread. The chain ends in
 * notifySyncStop when tags finish, when the counts already match, or when a download fails.
 * onCreate must inject the DAOs, API and Gson before any sync starts.
 */
package com.norbenix.retail31.service;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import app.api.RetailApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.model.entity.ShopAnalysisEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import app.di2.AppComponent;
import app.di2.DataSyncComponent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import util.DateUtils;

/**
* 用于处理商品及商品标签数据同步的服务
*/
public class DataSyncService extends Service {

    public DeviceInfoDao deviceInfoDao;
    public GoodsInfoDao goodsInfoDao;
    public RetailApi repositoryManager;
    public Gson mGson;

    private LocalService dataSyncBinder;

    /**
     * Gson target types for parsing each page, built in onCreate and cleared in onDestroy.
     */
    private Type goodsType = null;
    private Type tagType = null;

    /**
     * Base address taken from AppConfig.baseUrl at each startSync; queryData puts it in front of
     * "api/" and the method name.
     */
    private String url;
    /**
     * Server counts from the latest shop analysis, which startGoods and startCacheTag compare
     * against the local tables.
     */
    private ShopAnalysisEntity shopAnalysisEntity;

    /**
     * Goods and tag syncs run one at a time on this executor, and are disposed in onDestroy.
     */
    private final CompositeDisposable syncDisposables = new CompositeDisposable();
    private final ExecutorService syncExecutor = Executors.newSingleThreadExecutor();
    private final Scheduler syncScheduler = Schedulers.from(syncExecutor);

    /**
     * Listeners in registration order; the same listener can be present twice and is then called
     * twice.
     */
    private List<OnDataSyncChangeListener> onDataSyncChangeListener;

    /**
     * Posts params as a JSON body to url + "api/" + method with a bearer header built from
     * AppConfig.shopName, on a new client with 60 s connect and read timeouts. It returns the body
     * text only on HTTP 200. Any other status, or any exception such as a timeout, gives null, so
     * callers treat null as failure and an empty string as no data.
     */
    private String queryData(String method, String params) throws IOException {
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000 , TimeUnit.MILLISECONDS)
                .build();

        RequestBody body = RequestBody.create(params, MediaType.parse("application/json"));
        Request request = new Request.Builder()
                .url(TextUtils.concat(url, "api/", method).toString())
                .post(body)
                .addHeader("Authorization", "Bearer " + AppConfig.shopName)
                .build();
        try (Response response = mOkHttpClient.newCall(request).execute()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                Log.e("YUAN", method + "=》" + response.code());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the public fields through the Dagger component; must run before any DAO, API or Gson
     * use.
     */
    private void setupComponent(AppComponent appComponent) {
        DataSyncComponent.newBuilder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Tag stage: tags are downloaded again only when the local row count differs from the server's
     * tag count. For example, 3000 local rows against 3200 on the server calls syncTag(3200),
     * while equal counts end the sync at once.
     */
    private void startCacheTag() {
        if (deviceInfoDao.count() != shopAnalysisEntity.getTagCount()) {
            syncTag(shopAnalysisEntity.getTagCount());
        } else {
            notifySyncStop();
        }
    }

    private void notifySyncStop() {
        if (onDataSyncChangeListener != null && onDataSyncChangeListener.size() > 0) {
            for (OnDataSyncChangeListener changeListener : onDataSyncChangeListener) {
                changeListener.onSyncStop();
            }
        }
    }

    /**
     * First stage after the shop analysis: a goods count mismatch runs syncGoods, whose completion
     * moves on to the tag check; a match skips straight to that check.
     */
    private void startGoods() {
        if (goodsInfoDao.count() != shopAnalysisEntity.getGoodsCount()) {
            syncGoods(shopAnalysisEntity.getGoodsCount());
        } else {
            startCacheTag();
        }
    }

    /**
     * Downloads all goods page by page into an emptied table, emitting the running total after
     * each page.
     */
    private void syncGoods(final int goodsCount) {
        // The subscribeOn nearest the source decides where it runs, so this block runs on
        // syncExecutor's single thread and observeOn delivers every callback on the main thread.
        Observable.<Integer>create(emitter -> {
            Log.e("YUAN", "开始缓存商品数据。");
            final int pageSize = 10000;
            // The page count rounds up: 25000 goods give ceil(2.5) = 3 requests, and 0 goods give
            // none, which leaves the table empty after the delete.
            int pageCount = (int) Math.ceil((double) goodsCount / pageSize);
            Log.e("YUAN", "pageCount = " + pageCount + " goodsCount=" + goodsCount);
            String params;
            try {
                // The table is cleared before the first request, so a failure part-way through
                // leaves only the pages already inserted.
                goodsInfoDao.deleteAll();
                String json;
                // Cursor sent as lastId: it starts at "0" and then becomes the id of the last item
                // of each page, sent together with pageIndex.
                String key = "0";
                int amount = 0;
                // The isDisposed check lets onDestroy stop the loop between pages.
                for (int index = 1; index <= pageCount && !emitter.isDisposed(); index++) {
                    params = String.format("{\"pageIndex\": %d,\"pageSize\": %d,\"shopCode\": \"%s\",\"lastId\":\"%s\"}",
                            index, 10000, AppConfig.shopCode, key);
                    json = queryData("Goods/queryGoodsListByShop", params);
                    // A failed or non-200 request ends the goods sync with an error.
                    if (json == null) {
                        throw new IOException("Goods/queryGoodsListByShop");
                    } else if (TextUtils.isEmpty(json)) {
                        Log.e("YUAN", "数据同步无返回");
                        break;
                    }

                    List<GoodsInfo> goodsList = mGson.fromJson(json, goodsType);
                    // An empty page also ends paging early, even if fewer rows than goodsCount
                    // have arrived.
                    if (goodsList.size() == 0) {
                        break;
                    }
                    // Running total: pages of 10000 and then 5000 emit 10000, then 15000.
                    amount += goodsList.size();

                    goodsInfoDao.insertInTx(goodsList);
                    key = goodsList.get(goodsList.size() - 1).getId();
                    Log.e("YUAN", "缓存商品数据：" + goodsList.size());

                    emitter.onNext(amount);

                    goodsList.clear();
                }
            } catch (IOException e) {
                // Once tryOnError has delivered the error, the emitter ignores the onComplete
                // below, so the tag stage is not started. Exceptions that are not IOExceptions,
                // such as a Gson parse failure, also reach onError through Observable.create.
                emitter.tryOnError(e);
            }

            emitter.onComplete();
        }).subscribeOn(syncScheduler)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can dispose it, which the emitter loop then sees
                        // through isDisposed.
                        syncDisposables.add(d);
                    }

                    @Override
                    public void onNext(Integer count) {
                        if (onDataSyncChangeListener != null && onDataSyncChangeListener.size() > 0) {
                            for (OnDataSyncChangeListener changeListener : onDataSyncChangeListener) {
                                changeListener.onGoodsChange(count);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure, listeners still get onSyncStop, so they see the sync end.
                        notifySyncStop();
                    }

                    @Override
                    public void onComplete() {
                        // Goods are done; the chain moves on to the tag stage, which checks the
                        // tag count again.
                        startCacheTag();
                    }
                });
    }

    /**
     * Same paging as syncGoods but for tags, sending pageIndex only with no lastId cursor; its
     * normal completion ends the whole sync.
     */
    private void syncTag(final int tagCount) {
        Observable.<Integer>create(emitter -> {

            Log.e("YUAN", "开始缓存标签数据。");
            // For example, 12500 tags give 2 pages.
            int pageCount = (int) Math.ceil((double) tagCount / 10000);
            String params;
            try {
                // As with goods, the tag table is emptied even if the first request then fails.
                deviceInfoDao.deleteAll();

                String json;
                int amount = 0;
                for (int index = 1; index <= pageCount && !emitter.isDisposed(); index++) {
                    params = String.format("{\"pageIndex\": %d,\"pageSize\": %d,\"shopCode\": \"%s\"}",
                            index, 10000, AppConfig.shopCode);
                    json = queryData("esl/tag/queryListByShop", params);
                    if (json == null) {
                        throw new IOException("esl/tag/queryListByShop");
                    } else if (TextUtils.isEmpty(json)) {
                        Log.e("YUAN", "标签同步无返回");
                        break;
                    }

                    List<DeviceInfo> tagList = mGson.fromJson(json, tagType);
                    if (tagList.size() == 0) {
                        break;
                    }
                    amount += tagList.size();

                    deviceInfoDao.insertInTx(tagList);
                    Log.e("YUAN", "缓存标签数据：" + tagList.size());

                    emitter.onNext(amount);

                    tagList.clear();
                }
            } catch (IOException e) {
                emitter.tryOnError(e);
            }

            emitter.onComplete();
        }).subscribeOn(syncScheduler)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        syncDisposables.add(d);
                    }

                    @Override
                    public void onNext(Integer count) {
                        if (onDataSyncChangeListener != null && onDataSyncChangeListener.size() > 0) {
                            for (OnDataSyncChangeListener changeListener : onDataSyncChangeListener) {
                                changeListener.onTagChange(count);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        notifySyncStop();
                    }

                    @Override
                    public void onComplete() {
                        Log.e("YUAN", "缓存标签任务完成，服务退出。");
                        // Reached only when tags complete without error; an error skips
                        // finishSync.
                        DateUtils.finishSync();

                        notifySyncStop();
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {

        // One binder per service instance, created on the first bind and reused after that.
        if (dataSyncBinder == null) {
            dataSyncBinder = new LocalService();
        }
        return dataSyncBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes first so that the DAOs and API are set before any start command can
        // begin a sync.
        setupComponent(MyApplication.getComponent());

        goodsType = new TypeToken<List<GoodsInfo>>() {}.getType();
        tagType = new TypeToken<List<DeviceInfo>>() {}.getType();
        // The listener list exists only from here on, so listeners can be added only after
        // onCreate.
        onDataSyncChangeListener = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops running downloads at their next page check and drops any pending
        // callbacks; the executor is then shut down.
        syncDisposables.dispose();
        syncExecutor.shutdown();
        goodsType = null;
        tagType = null;
        shopAnalysisEntity = null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Every start command runs a full sync; its goods and tag work waits for any sync in progress.
        startSync();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Removes the first matching entry only, so a listener added twice stays registered once.
     */
    public void removeDataSyncChangeListener(OnDataSyncChangeListener changeListener) {
        onDataSyncChangeListener.remove(changeListener);
    }

    public void setOnDataSyncChangeListener(OnDataSyncChangeListener onDataSyncChangeListener) {
        this.onDataSyncChangeListener.add(onDataSyncChangeListener);
    }

    public void startSync() {
        Log.e("YUAN", "启动同步");

        // onSyncStart runs on the thread that called startSync, before the shop analysis request;
        // the later callbacks arrive on the main thread.
        if (onDataSyncChangeListener != null && onDataSyncChangeListener.size() > 0) {
            for (OnDataSyncChangeListener changeListener : onDataSyncChangeListener) {
                changeListener.onSyncStart();
            }
        }

        // Read again on every sync, so a change to AppConfig.baseUrl takes effect at the next
        // start.
        url = AppConfig.baseUrl;
        repositoryManager.getShopAnalysis()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopAnalysisEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        syncDisposables.add(d);
                    }

                    @Override
                    public void onNext(ShopAnalysisEntity data) {
                        // Stored before startGoods because both stages read their counts from this
                        // field.
                        shopAnalysisEntity = data;
                        startGoods();
                    }
                });
    }

    public class LocalService extends Binder {
        public DataSyncService getService() {
            // 返回当前service对象
            return DataSyncService.this;
        }
    }
}
