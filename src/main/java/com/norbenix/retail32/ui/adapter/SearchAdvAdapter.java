/*
 * Lists search results as two-line rows showing each entry's MAC and name, using one layout for
 * every row. A tap on a row passes the entry and its position to the item click dispatcher
 * inherited from the base adapter.
 */
package com.norbenix.retail32.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;

import app.binding.TwoTextBinding;

public class SearchAdvAdapter extends UtilsRecyclerViewAdapter<ADVViewModel> {
    public SearchAdvAdapter(Context context) {
        super(context);
    }

    private void onItemClick(ADVViewModel model, int pos, View view) {
        itemClickDispatcher.onItemClick(model, pos);
    }

    @Override
    public ViewBinding createViewHolder(int viewType, LayoutInflater inflate, ViewGroup parent) {
        return TwoTextBinding.inflate(inflate, parent, false);
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public void bindViewHolder(ViewBinding binding, ADVViewModel model, int pos) {
        TwoTextBinding vb = (TwoTextBinding) binding;
        // The first line is the MAC and the second is the name; both are set on each bind because
        // rows are recycled.
        vb.tv1.setText(model.getMac());
        vb.tv2.setText(model.getName());
        vb.getRoot().setOnClickListener(v -> onItemClick(model, pos, v));
    }
}
