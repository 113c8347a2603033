/*
 * Camera barcode capture screen that keeps the library's default behaviour; ShelfActivity passes
 * it to ScanOptions as its capture activity.
 */
package com.norbenix.retail31.ui.activity;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

}
