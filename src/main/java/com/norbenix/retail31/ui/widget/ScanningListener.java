/*
 * Two callbacks, each handed the PDAEditView that scanned or was clicked.
 */
package com.norbenix.retail31.ui.widget;

public interface ScanningListener {
    void onScanning(PDAEditView view);
    void onScanningClick(PDAEditView view);
}
