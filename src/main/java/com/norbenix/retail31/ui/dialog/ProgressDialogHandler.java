/*
 * Shows and hides a transparent loading dialog with an animated LoadingView in response to
 * messages. What 1 builds and shows the dialog, what 2 stops the animation and dismisses it, and
 * any other code is ignored. The handler is created without an explicit looper, so it is bound to
 * the constructing thread's looper, and posted messages run the dialog calls there.
 */
package com.norbenix.retail31.ui.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norbenix.lib.ui.widget.LoadingView;
import com.norbenix.retail31.R;

import app.binding.LoadingFrameBinding;

public class ProgressDialogHandler extends Handler {
    public LoadingView loadingView;
    public Context context;
    public Dialog dialog;
    /**
     * Copied into each dialog in showDialog, deciding whether the user can cancel it, for example
     * with the back key.
     */
    public boolean cancelable = true;

    public ProgressDialogHandler(Context context) {
        this.context = context;
    }

    public ProgressDialogHandler(Context context, boolean cancelable) {
        this.cancelable = cancelable;
        this.context = context;
    }

    public final void dismissDialog() {
        if (dialog != null) {
            loadingView.stopAnimation();
            dialog.dismiss();
        }
    }

    public final void showDialog() {
        // The layout is inflated without a parent and added with wrap-content size, so the dialog
        // takes the size of the loading view.
        LoadingFrameBinding binding = LoadingFrameBinding.inflate(LayoutInflater.from(context),
                null,
                false);
        loadingView = binding.loadingView;
        loadingView.startAnimation();
        dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(binding.getRoot(),
                new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        dialog.show();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                showDialog();
                break;
            case 2:
                dismissDialog();
                break;
        }
    }
}
