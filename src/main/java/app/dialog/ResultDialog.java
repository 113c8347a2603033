/*
 * Shows a centered result dialog with a success or failure icon and a message. Its fields are set
 * before showing and read once in onCreateView. The confirm button dismisses the dialog and then
 * calls the optional listener. The close button is made visible when showCloseButton is true and
 * only dismisses.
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

import app.databinding.DialogResultBinding;

public class ResultDialog extends DialogFragment {

    public DialogResultBinding binding;
    public String message;
    /**
     * 0 means success; any other value, such as 1 or -1, selects the failure icon.
     */
    public int status = 0;
    public View.OnClickListener confirmListener;
    public String title;
    public boolean showCloseButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogResultBinding.inflate(inflater, container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.dialog_zoom;
        window.setAttributes(lp);

        // A non-empty title replaces the confirm button's label; null or empty keeps the layout
        // text.
        if (!TextUtils.isEmpty(title))
            binding.confirmButton.setText(title);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        // When showCloseButton is false, the visibility stays as the layout defines it.
        if (showCloseButton) binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        // Example: setStatus(0) shows ic_successful, while setStatus(2) shows ic_fail.
        if (status == 0)
            binding.statusImage.setImageResource(R.mipmap.ic_successful);
        else
            binding.statusImage.setImageResource(R.mipmap.ic_fail);
        binding.messageText.setText(message);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding's references to the views.
        binding = null;
    }

    private void onConfirmClicked(View v) {
        // Dismissal comes first, so the listener runs after the dialog has been asked to close.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    /**
     * Closes without calling confirmListener.
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    public ResultDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultDialog setStatus(int status) {
        this.status = status;
        return this;
    }

    public ResultDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }
}
