/*
 * Shows resources as button cards with a name, a pixel size and a thumbnail loaded from the
 * server. A tap on the card goes to the inherited item click dispatcher. A tap on the card's
 * button goes to a separate preview listener, which setOnPreviewListener sets and which must be
 * set before that button is tapped.
 */
package com.norbenix.retail32.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail32.R;

import app.core.AppConfig;

import app.binding.ButtonCardBinding;

public class Resource2Adapter extends UtilsRecyclerViewAdapter<ResourceViewModel> {

    public BaseRecyclerViewAdapter.OnItemClickListener<ResourceViewModel> previewListener;

    public Resource2Adapter(Context context) {
        super(context);
    }

    private void onPreviewClick(ResourceViewModel model, int pos, View view) {
        previewListener.onItemClick(model, pos);
    }

    private void onItemClick(ResourceViewModel model, int pos, View view) {
        itemClickDispatcher.onItemClick(model, pos);
    }

    @Override
    public ViewBinding createViewHolder(int viewType, LayoutInflater inflate, ViewGroup parent) {
        return ButtonCardBinding.inflate(inflate, parent, false);
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    public void setOnPreviewListener(BaseRecyclerViewAdapter.OnItemClickListener<ResourceViewModel> listener) {
        previewListener = listener;
    }

    @Override
    public void bindViewHolder(ViewBinding binding, ResourceViewModel model, int pos) {
        ButtonCardBinding vb = (ButtonCardBinding) binding;

        // The tag is appended after a space only when present, so an untagged resource shows just
        // its original name.
        if (TextUtils.isEmpty(model.getTag())) {
            vb.titleText.setText(TextUtils.concat(model.getOriginalName()));
        } else {
            vb.titleText.setText(TextUtils.concat(model.getOriginalName(), " ", model.getTag()));
        }
        // Size text is width*height, for example 1920*1080.
        vb.subtitleText.setText(TextUtils.concat(model.getWidth() + "", "*", model.getHeight() + ""));

        // The thumbnail path is appended to the configured base URL; a failed load falls back to
        // the thumbnail background colour.
        String url = TextUtils.concat(AppConfig.baseUrl, model.getThumbnail()).toString();

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.color.background_thumbnail)
                .into(vb.imageView);

        vb.button.setOnClickListener(v -> onPreviewClick(model, pos, v));
        vb.getRoot().setOnClickListener(v -> onItemClick(model, pos, v));
    }
}
