/*
 * Lists tag items by their tag code, each with a button whose press hands the item to the
 * inherited onItemButtonClick. The row itself is not clickable, and all rows use view type 0.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;

import androidx.viewbinding.ViewBinding;
import app.binding.ButtonTextBinding;
import app.model.TagItem;
import com.norbenix.retail31.R;

public class TagUnBindAdapter extends UtilsRecyclerViewAdapter<TagItem> {

    public TagUnBindAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return ButtonTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, final TagItem entity, int position) {
        ButtonTextBinding binding = (ButtonTextBinding) viewBinding;

        binding.textView.setText(TextUtils.concat(getString(R.string.tag_id_colon), entity.getCode()));
        // The listener captures only the entity, so the handler learns which tag was pressed but
        // not its position.
        binding.button.setOnClickListener(v -> onItemClicked(entity, v));
    }

    /**
     * The clicked view is ignored.
     */
    private void onItemClicked(TagItem entity, View v) {
        onItemButtonClick(entity);
    }
}
