/*
 * Asks the user to install an update, showing the package size and a release note. Size, note and
 * listener are set through chained setters and read once in onCreateView, and onResume widens the
 * window to the screen width. Confirm dismisses the dialog and then calls the optional listener,
 * while cancel only dismisses.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.norbenix.lib.R;

import app.databinding.DialogUpdateApkBinding;

import app.util.DeviceUtils;
import app.util.FileUtil;

public class UpdateApkDialog extends DialogFragment {

    /**
     * Raw size passed to FileUtil.formatSize for display; 0 if never set.
     */
    public long apkSize;
    public String note;
    public View.OnClickListener confirmListener;

    public DialogUpdateApkBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogUpdateApkBinding.inflate(inflater, container, false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.dialog_zoom;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        // Outside touches do not close the dialog; the two buttons do.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        // The size label is the update_apk_size string followed directly by the formatted size,
        // joined by TextUtils.concat.
        binding.sizeText.setText(TextUtils.concat(getString(R.string.update_apk_size), FileUtil.formatSize(apkSize)));
        binding.noteText.setText(note);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the width follows whatever DeviceUtils.getScreenSize reports at
        // that moment; the height wraps the content.
        getDialog().getWindow().setLayout(DeviceUtils.getScreenSize(getContext()).getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void onConfirmClicked(View v) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    private void onCancelClicked(View v) {
        // Closes without notifying any listener.
        dismiss();
    }

    public UpdateApkDialog setApkSize(long apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public UpdateApkDialog setNote(String note) {
        this.note = note;
        return this;
    }

    public UpdateApkDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
