package com.norbenix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.AppConfig;
import app.editor.EditViewManager;

/**
 * Receives the scan broadcast of a PDA scanner in broadcast mode (action AppConfig.pdaAction,
 * registered by both main screens) and hands the scanned text to the focused PDAEditView.
 */
public class PDABroadcastReceiver extends BroadcastReceiver {

    /**
     * The filter it is registered with admits only AppConfig.pdaAction. The text is read from the
     * extra named AppConfig.pdaKey; a broadcast without that extra, or with an empty one, is
     * ignored, and with no focused view EditViewManager drops the text.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra(AppConfig.pdaKey);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        EditViewManager.getInstance().sendToFocused(data);
    }
}
