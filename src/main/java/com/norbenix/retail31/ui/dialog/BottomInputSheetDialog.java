/*
 * Shows a bottom sheet with one text field and a confirm control, and hands the typed text to an
 * OnInputConfirmListener. The public fields buttonText, hint, inputType and text are read only in
 * onCreate, so they must be set before the dialog is created. Tapping the title view and the
 * keyboard Done action both report the current text. Neither dismisses the dialog, which is left
 * to the listener.
 */
package com.norbenix.retail31.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norbenix.retail31.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.ScrollTextBinding;

public class BottomInputSheetDialog extends BottomSheetDialog {
    public ScrollTextBinding binding;

    public String buttonText;
    public String hint;
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public String text;

    public OnInputConfirmListener listener;
    public BottomInputSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // After dismiss the binding is null, so code that reads the views must run before this
        // point.
        binding = null;
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onInputConfirm(this, binding.content.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setOnClickListener(this::onConfirmClick);
        binding.content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (listener != null) {
                        listener.onInputConfirm(BottomInputSheetDialog.this, binding.content.getText().toString());
                    }
                    // Returning true consumes the Done action; any other action returns false so
                    // the default editor handling still applies.
                    return true;
                }
                return false;
            }
        });

        // Empty button text keeps the layout's own title text, and an empty preset text leaves the
        // field blank. The hint is applied as given, even when null.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.title.setText(buttonText);
        }
        binding.content.setHint(hint);
        if (!TextUtils.isEmpty(text)) {
            binding.content.setText(text);
        }
        binding.content.setInputType(inputType);
        binding.content.requestFocus();
    }

    public interface OnInputConfirmListener {
        void onInputConfirm(BottomInputSheetDialog dialog, String text);
    }
}
