/*
 * Receives sync start and stop, and running goods and tag totals.
 */
package com.norbenix.retail31.service;

public interface OnDataSyncChangeListener {
    void onGoodsChange(int amount);
    void onTagChange(int amount);
    void onSyncStart();
    void onSyncStop();
}
