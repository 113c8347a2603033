/*
 * Shows a plain list of strings, one per row, each placed unchanged into a single text view; all
 * rows share view type 0 and no clicks are handled.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;

import androidx.viewbinding.ViewBinding;
import app.binding.SingleTextBinding;

public class TFTConfigSendAdapter extends UtilsRecyclerViewAdapter<String> {

    public TFTConfigSendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return SingleTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, String entity, int position) {
        SingleTextBinding binding = (SingleTextBinding) viewBinding;

        binding.text.setText(entity);
    }
}
