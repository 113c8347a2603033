/*
 * Shows a list of items on a wheel picker inside a bottom sheet and reports the one the user
 * confirms. Callers set it up through chained setters (items, title, confirm listener,
 * cancelability) before it is shown, because onCreate reads the items and title once when it
 * builds the view. The picker's selection callback keeps selectedIndex current. The confirm button
 * dismisses the dialog and then passes that index and its item to the listener, while cancel only
 * dismisses.
 */
package com.norbenix.lib.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.norbenix.lib.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import databinding.BottomMenuSheetBinding;

public class BottomMenuSheetDialog<T> extends BottomSheetDialog {

    public String title;
    public List<T> items;
    /**
     * Starts at 0, so confirming without scrolling picks the first item, and only the picker's
     * callback changes it afterwards.
     */
    public int selectedIndex = 0;
    public OnConfirmListener<T> confirmListener;

    public BottomMenuSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        items = new ArrayList<T>();
    }

    public BottomMenuSheetBinding binding;

    public interface OnConfirmListener<T> {
        void onItemConfirm(int pos, T data);
    }

    public BottomMenuSheetDialog<T> disableCancel() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Clears and refills the existing list instead of replacing the reference, dropping anything
     * added earlier.
     */
    public BottomMenuSheetDialog<T> setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    /**
     * Appends to whatever is already in the list, unlike setItems.
     */
    public BottomMenuSheetDialog<T> addItems(T[] items) {
        this.items.addAll(Arrays.asList(items));
        return this;
    }

    public BottomMenuSheetDialog<T> setOnConfirmListener(OnConfirmListener<T> listener) {
        this.confirmListener = listener;
        return this;
    }

    public BottomMenuSheetDialog<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The binding is released after dismissing, and onCreate inflates a new one the next time
        // the dialog is created.
        binding = null;
    }

    public final void onButtonClick(View v) {
        if (v.getId() == R.id.btn_done) {
            dismiss();
            // The listener runs after dismiss, and only when the index is inside the list; with 3
            // items and selectedIndex 3, or with an empty list, nothing is delivered.
            if (this.confirmListener != null && items.size() > selectedIndex) {
                this.confirmListener.onItemConfirm(selectedIndex, items.get(selectedIndex));
            }
        } else if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BottomMenuSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.wheelPicker.setData(items);

        binding.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectedIndex = position;
            }
        });

        binding.confirmButton.setOnClickListener(v -> {
            onButtonClick(v);
        });

        binding.cancelButton.setOnClickListener(v -> {
            onButtonClick(v);
        });

        // A null or empty title hides the title view with INVISIBLE, so it still keeps its space
        // in the layout.
        if (TextUtils.isEmpty(title)) {
            binding.titleView.setVisibility(View.INVISIBLE);
        } else {
            binding.titleView.setText(title);
        }

        // With no items the empty view takes the picker's place, and the picker is set to GONE.
        if (items == null || items.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.wheelPicker.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.wheelPicker.setVisibility(View.VISIBLE);
        }
    }
}
