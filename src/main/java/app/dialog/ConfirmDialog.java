/*
 * Shows a centered, full-width confirmation dialog that is configured through chained setters
 * before it is shown. onCreateView copies the title, icon and button settings into the views once,
 * so later setter calls do not change a dialog already on screen. Every button dismisses the
 * dialog first and then calls its listener, if one is set, with the clicked view.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.norbenix.lib.R;

import app.databinding.DialogConfirmBinding;

public class ConfirmDialog extends DialogFragment {

    public DialogConfirmBinding binding;
    public String title, confirmText, cancelText;
    public View.OnClickListener confirmListener, cancelListener;
    /**
     * A drawable resource id; the default 0, or any value not above 0, keeps the layout's own
     * icon.
     */
    public int imageRes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogConfirmBinding.inflate(inflater, container, false);
        Window window = getDialog().getWindow();
        // Both the window and its decor view are made transparent so only the inflated layout's
        // own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Touches outside the dialog do not close it; in this class only the buttons call dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full width and its height fits the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.dialog_zoom;
        window.setAttributes(lp);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.closeButton.setOnClickListener(this::onExtraClicked);
        if (imageRes > 0) binding.iconImage.setImageResource(imageRes);
        // Confirm text is set unconditionally, so a null confirmText leaves the button blank,
        // while cancel text replaces the layout default only when it is non-empty.
        binding.confirmButton.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) binding.cancelButton.setText(cancelText);
        binding.titleText.setText(title);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so it no longer holds the views after the fragment is destroyed.
        binding = null;
    }

    private void onConfirmClicked(View v) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }

    // The close view reports to the cancel listener as well.
    private void onExtraClicked(View v) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }

    public ConfirmDialog setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    /**
     * The parameter named message becomes the dialog's title text.
     */
    public ConfirmDialog setTitle(String message) {
        this.title = message;
        return this;
    }

    public ConfirmDialog setCancelButton(String text, View.OnClickListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmButton(String text, View.OnClickListener listener) {
        this.confirmText = text;
        this.confirmListener = listener;
        return this;
    }
}
