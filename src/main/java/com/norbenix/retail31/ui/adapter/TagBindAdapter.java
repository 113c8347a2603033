/*
 * Lists tag items with the goods name, a detail line and the tag code, each in its own text view.
 * Presses on the row's button, not on the row itself, are reported through the inherited
 * onItemButtonClick. All rows use view type 0.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;

import androidx.viewbinding.ViewBinding;
import app.binding.ThreeTextBinding;
import app.model.TagItem;
import com.norbenix.retail31.R;

public class TagBindAdapter extends UtilsRecyclerViewAdapter<TagItem> {

    public TagBindAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return ThreeTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, final TagItem entity, int position) {
        ThreeTextBinding binding = (ThreeTextBinding) viewBinding;
        binding.tv1.setText(TextUtils.concat(getString(R.string.goods_colon), entity.getName()));
        binding.tv2.setText(entity.getDetail());
        binding.tv3.setText(TextUtils.concat(getString(R.string.tag_id_colon), entity.getCode()));
        // Only the button is clickable here, since the row root gets no listener, and the position
        // is not passed on.
        binding.button.setOnClickListener(v -> onItemClicked(entity, v));
    }

    /**
     * The view is ignored, and only the entity reaches onItemButtonClick.
     */
    private void onItemClicked(TagItem entity, View v) {
        onItemButtonClick(entity);
    }
}
