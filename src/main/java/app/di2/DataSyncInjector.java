/*
 * Declares the single inject entry point for a DataSyncService's dependencies.
 */
package app.di2;

import com.norbenix.retail31.service.DataSyncService;

public interface DataSyncInjector {
    void inject(DataSyncService instance);
}
