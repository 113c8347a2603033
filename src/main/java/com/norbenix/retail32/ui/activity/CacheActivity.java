/*
 * Shows how many goods and device records the local database holds, and lets the user start a data
 * sync. onPermissionComplete counts both tables, then binds DataSyncService with auto sync
 * switched off. The button asks the bound service to sync. While the sync runs, the listener
 * callbacks show a loading animation and live counts, and onSyncStop re-reads both counts from the
 * database. onDestroy unbinds the connection that onPermissionComplete created.
 */
package com.norbenix.retail32.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.gen.DaoSession;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncServiceConnection;
import com.norbenix.retail31.service.OnDataSyncChangeListener;
import com.norbenix.retail32.mvp.model.entity.CacheSizeEntity;

import app.binding.LoadingPageBinding;
import app.core.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CacheActivity extends SuperActivity implements OnDataSyncChangeListener {

    /**
     * Set in bindView and used by every callback and by queryCacheSize, so all of them expect
     * bindView to have run first.
     */
    private LoadingPageBinding binding;

    private DataSyncServiceConnection dataSyncServiceConnection;

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = LoadingPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        queryCacheSize();
        binding.button.setOnClickListener(this::viewClick);
        final Intent intent = new Intent(this, DataSyncService.class);
        dataSyncServiceConnection = new DataSyncServiceConnection();
        // With auto sync off, a sync starts only when viewClick calls startSync.
        dataSyncServiceConnection.setAutoSync(false);
        dataSyncServiceConnection.setOnDataSyncChangeListener(this);
        bindService(intent, dataSyncServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void viewClick(final View v) {
        // The connection stays null until onPermissionComplete has run, and its service until
        // the service is connected, so a click before that does nothing.
        if (dataSyncServiceConnection != null && dataSyncServiceConnection.getBleService() != null) {
            dataSyncServiceConnection.getBleService().startSync();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection exists only once onPermissionComplete has run. Unbinding a connection
        // that was never bound throws IllegalArgumentException, so the null check guards that
        // case.
        if (dataSyncServiceConnection != null) {
            unbindService(dataSyncServiceConnection);
        }
    }

    @Override
    public void onSyncStart() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startAnimation();
    }

    @Override
    public void onSyncStop() {
        binding.loadingView.stopAnimation();
        binding.loadingView.setVisibility(View.INVISIBLE);
        // Re-reads both table counts so the final figures come from the database, not from the
        // last progress callback.
        queryCacheSize();
    }

    @Override
    public void onGoodsChange(int num) {
        // nameText holds the goods count and valueText the tag count, the same two views that
        // queryCacheSize fills.
        binding.nameText.setText(String.valueOf(num));
    }

    @Override
    public void onTagChange(int num) {
        binding.valueText.setText(String.valueOf(num));
    }

    public void queryCacheSize() {
        final DaoSession daoSession = DBManager.getInstance(this).getDaoSession();
        // The counting runs inside the emitter. The first subscribeOn, nearest the source, puts it
        // on the io scheduler, and observeOn returns the result to the main thread before the text
        // views are touched.
        Observable.<CacheSizeEntity>create(emitter -> {
            final CacheSizeEntity entity = new CacheSizeEntity();
            // Goods size is the row count of the goods table; tag size is the row count of the
            // device table.
            entity.setGoodsSize(daoSession.getGoodsInfoDao().count());
            entity.setTagSize(daoSession.getDeviceInfoDao().count());
            emitter.onNext(entity);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CacheSizeEntity>() {

                    @Override
                    public void onNext(CacheSizeEntity cacheSize) {
                        binding.nameText.setText("" + cacheSize.getGoodsSize());
                        binding.valueText.setText("" + cacheSize.getTagSize());
                    }
                });
    }
}
