/*
 * Lists goods with their name and UPC text. In selectable mode, each row gets a checkbox whose
 * state is kept in selectedIds by goods ID. That list lives in the adapter rather than in the
 * rows, so checks survive scrolling and can be read back through getSelectedIds.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.binding.CheckItemBinding;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.dao.entity.GoodsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import com.norbenix.retail31.R;

public class QueryGoodsAdapter extends UtilsRecyclerViewAdapter<GoodsInfo> {

    /**
     * Read at bind time, so changing it affects only rows bound afterwards.
     */
    public boolean selectable;

    /**
     * Holds each checked goods ID once; getSelectedIds returns this live list, not a copy.
     */
    public final List<String> selectedIds = new ArrayList<>();

    public QueryGoodsAdapter(Context context) {
        super(context);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public int getViewType(int viewType) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return CheckItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding holder, GoodsInfo data, int position) {
        CheckItemBinding binding = (CheckItemBinding) holder;

        binding.titleText.setText(data.getGoodsName());
        binding.valueText.setText(TextUtils.concat(getString(R.string.goods_colon), data.concatUPC()));

        binding.getRoot().setOnClickListener(v -> onItemClick(data, position, v));

        if (selectable) {
            binding.checkBox.setVisibility(View.VISIBLE);

            // The new listener is attached before setChecked so that a recycled checkbox no longer
            // carries the listener for the goods it showed before. Without this, restoring the
            // state would add or remove the previous row's ID.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The contains check keeps IDs unique, so rebinding an already checked row
                        // adds nothing.
                        if (!selectedIds.contains(data.getId())) {
                            selectedIds.add(data.getId());
                        }
                    } else {
                        // removeAll drops every copy of the ID, not only the first.
                        selectedIds.removeAll(Arrays.asList(data.getId()));
                    }
                }
            });

            // Restores the check from selectedIds, since the view may have been recycled from
            // another row.
            binding.checkBox.setChecked(selectedIds.contains(data.getId()));

        } else {
            binding.checkBox.setVisibility(View.GONE);
        }
    }

    private void onItemClick(GoodsInfo data, int position, View v) {
        onItemClickListener.onItemClick(data, position);
    }
}
