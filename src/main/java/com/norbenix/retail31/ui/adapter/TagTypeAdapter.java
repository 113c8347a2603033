/*
 * Shows tag type names as text rows and marks a row selected when its item is checked. Row clicks
 * go with their position to the inherited item click listener. uncheckAll clears the checked flag
 * on every item in the data list.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;

import androidx.viewbinding.ViewBinding;
import app.binding.SingleTextBinding;
import app.model.TagTypeItem;

/**
 * 标签类型适配器
 */
public class TagTypeAdapter extends UtilsRecyclerViewAdapter<TagTypeItem> {

    public TagTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int i) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return SingleTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, final TagTypeItem entity, int position) {
        SingleTextBinding binding = (SingleTextBinding) viewBinding;
        binding.text.setText(entity.getName());
        // The selected state lets a selector in the layout's styling show checked items; the
        // checked flag is the only thing that drives it.
        binding.text.setSelected(entity.isChecked());

        binding.getRoot().setOnClickListener((v) -> onItemClicked(entity, position, v));
    }

    private void onItemClicked(final TagTypeItem entity, int position, View v) {
        onItemClickListener.onItemClick(entity, position);
    }

    /**
     * Static so that uncheckAll can use it as a method reference.
     */
    public static void uncheckItem(TagTypeItem entity) {
        entity.setChecked(false);
    }

    /**
     * 取消选中所有标签类型
     */
    public void uncheckAll() {
        // Only the items change here and no notify call is made, so rows already on screen keep
        // their old look until they are bound again.
        Stream.of(dataList).forEach(TagTypeAdapter::uncheckItem);
    }
}
