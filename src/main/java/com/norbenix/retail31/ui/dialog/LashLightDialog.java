/*
 * Presents a bottom sheet for entering an integer value and three checkbox choices, filled in
 * onCreate from initialValue and the three checked flags. Confirm validates the value and passes
 * it with the current checkbox states to an OnConfirmListener, while cancel and close only
 * dismiss. With no listener set, confirm simply dismisses. A successful confirm leaves the dialog
 * open, so the listener decides when to close it.
 */
package com.norbenix.retail31.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norbenix.retail31.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import binding.LashLightBinding;

public class LashLightDialog extends BottomSheetDialog {
    public LashLightBinding binding;
    public boolean firstChecked = true;
    public int initialValue = 20;
    public OnConfirmListener listener;
    public boolean secondChecked;
    public boolean thirdChecked;

    public LashLightDialog(Context context) {
        super(context, R.style.CornerDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        binding = null;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // An empty field and text that is not an integer both set the same error on the input
            // and keep the dialog open.
            if (TextUtils.isEmpty(binding.valueInput.getText())) {
                binding.valueInput.setError(getContext().getString(R.string.please_input_value));
                return;
            }
            boolean firstChecked = binding.firstCheckBox.isChecked();
            boolean secondChecked = binding.secondCheckBox.isChecked();
            boolean thirdChecked = binding.thirdCheckBox.isChecked();
            int value;
            try {
                value = Integer.parseInt(binding.valueInput.getText().toString());
            } catch (NumberFormatException e) {
                binding.valueInput.setError(getContext().getString(R.string.please_input_value));
                return;
            }
            // Accepted values run from -1 to 3600 inclusive. Values outside that range, such as -2
            // or 3601, are dropped silently with no error shown and no listener call.
            if(value <= -2){
                return;
            }
            if(value > 3600){
                return;
            }
            listener.onConfirm(this, value, firstChecked, secondChecked, thirdChecked);
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LashLightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Concatenating with the empty string turns the int into field text, so the default
        // appears as "20".
        binding.valueInput.setText("" + initialValue);
        binding.firstCheckBox.setChecked(firstChecked);
        binding.secondCheckBox.setChecked(secondChecked);
        binding.thirdCheckBox.setChecked(thirdChecked);

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    public interface OnConfirmListener {
        void onConfirm(LashLightDialog dialog, int value, boolean first, boolean second, boolean third);
    }
}
