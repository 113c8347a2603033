/*
 * Shows how many goods and tags are cached in the local database and lets the user start a data
 * sync through DataSyncService. onPermissionComplete reads the counts, wires the button and binds
 * the service with this activity as its sync listener. During a sync, the listener callbacks
 * update the counts and the loading view, and onSyncStop reads both counts from the database
 * again. onDestroy unbinds the connection.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.core.BaseObserver;
import app.binding.LoadingPageBinding;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.gen.DaoSession;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncServiceConnection;
import com.norbenix.retail31.service.OnDataSyncChangeListener;
import com.norbenix.retail32.mvp.model.entity.CacheSizeEntity;

public class CacheActivity extends SuperActivity implements OnDataSyncChangeListener {

    private LoadingPageBinding binding;

    /**
     * Created in onPermissionComplete and null until then, which is why viewClick and onDestroy
     * check it.
     */
    private DataSyncServiceConnection dataSyncServiceConnection;

    @Override
    public View bindView() {
        binding = LoadingPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {

        queryCacheSize();

        binding.button.setOnClickListener(this::viewClick);

        Intent intent = new Intent(this, DataSyncService.class);

        this.dataSyncServiceConnection = new DataSyncServiceConnection();

        // These settings go on the connection before bindService, because the connection is
        // delivered asynchronously after the bind call.
        this.dataSyncServiceConnection.setAutoSync(false);
        this.dataSyncServiceConnection.setOnDataSyncChangeListener(this);

        bindService(intent, this.dataSyncServiceConnection, BIND_AUTO_CREATE);

    }

    private void viewClick(View view) {
        // This checks the connection field and its bound service. The sync starts only on this button.
        if (this.dataSyncServiceConnection != null && this.dataSyncServiceConnection.getBleService() != null) {
            this.dataSyncServiceConnection.getBleService().startSync();
        }
    }


    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.dataSyncServiceConnection != null) {
            unbindService(this.dataSyncServiceConnection);
        }
    }

    /**
     * Counts both tables on an io thread and writes the results on the main thread. Goods go into
     * nameText and tags into valueText, the same views that onGoodsChange and onTagChange update.
     */
    public void queryCacheSize() {
        DBManager dbManager = DBManager.getInstance(this);
        DaoSession daoSession = dbManager.getDaoSession();
        Observable.create((ObservableOnSubscribe<CacheSizeEntity>) emitter -> {
            CacheSizeEntity that = new CacheSizeEntity();
            that.setGoodsSize(daoSession.getGoodsInfoDao().count());
            that.setTagSize(daoSession.getDeviceInfoDao().count());
            emitter.onNext(that);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CacheSizeEntity>() {
                    @Override
                    public void onNext(CacheSizeEntity that) {
                        // count() returns a long, which string concatenation turns into text; for
                        // example, 120 shows as "120".
                        binding.nameText.setText(that.getGoodsSize() + "");
                        binding.valueText.setText(that.getTagSize() + "");
                    }
                });
    }

    @Override
    public void onSyncStart() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startAnimation();
    }

    @Override
    public void onSyncStop() {
        // Hides the loading view and reads both counts again, so the final numbers come from the
        // database rather than from the last progress callbacks.
        binding.loadingView.stopAnimation();
        binding.loadingView.setVisibility(View.INVISIBLE);
        queryCacheSize();
    }

    @Override
    public void onGoodsChange(int count) {
        binding.nameText.setText(String.valueOf(count));
    }

    @Override
    public void onTagChange(int count) {
        binding.valueText.setText(String.valueOf(count));
    }
}
