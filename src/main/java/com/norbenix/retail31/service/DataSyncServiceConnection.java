/*
 * Connects a caller to DataSyncService in the same process. On connect it takes the service from
 * the LocalService binder, registers the listener set earlier and, if autoSync is set, starts a
 * sync. Both setters must be called before binding to affect that connect, and getBleService
 * returns null until then.
 */
package com.norbenix.retail31.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DataSyncServiceConnection implements ServiceConnection {

    private DataSyncService bleService;
    private OnDataSyncChangeListener onDataSyncChangeListener;
    private boolean autoSync;

    public DataSyncService getBleService() {
        return bleService;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DataSyncService.LocalService binder = (DataSyncService.LocalService) iBinder;
        bleService = binder.getService();
        if (onDataSyncChangeListener != null) {
            bleService.setOnDataSyncChangeListener(onDataSyncChangeListener);
        }
        if (autoSync) {
            bleService.startSync();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Unregisters the listener but keeps the service reference, so getBleService still returns
        // it.
        if (onDataSyncChangeListener != null) {
            bleService.removeDataSyncChangeListener(onDataSyncChangeListener);
        }
    }

    public void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }

    public void setOnDataSyncChangeListener(OnDataSyncChangeListener onDataSyncChangeListener) {
        this.onDataSyncChangeListener = onDataSyncChangeListener;
    }
}
