/*
 * Shows one row per resource with its original name, optionally followed by its tag, its size as
 * width*height, and a thumbnail fetched with Glide from the configured base URL. Row clicks go
 * with their position to the inherited item click listener, and every row uses view type 0 and the
 * image-title layout.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;

import app.core.AppConfig;

import androidx.viewbinding.ViewBinding;
import app.binding.ImageTitleBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.retail31.R;

public class ResourceAdapter extends UtilsRecyclerViewAdapter<ResourceViewModel> {

    public ResourceAdapter(Context context) {
        super(context);
    }


    private void onItemClicked(final ResourceViewModel entity, int position, View v) {
        onItemClickListener.onItemClick(entity, position);
    }

    @Override
    public int getItemType(int index) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        return ImageTitleBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding viewBinding, final ResourceViewModel entity, final int position) {
        ImageTitleBinding binding = (ImageTitleBinding) viewBinding;
        // With no tag the title is the name alone, which avoids a trailing space.
        if (TextUtils.isEmpty(entity.getTag())) {
            binding.titleText.setText(TextUtils.concat(entity.getOriginalName()));
        }
        else {
            binding.titleText.setText(TextUtils.concat(entity.getOriginalName(), " ", entity.getTag()));
        }
        // For example, a width of 800 and a height of 600 read "800*600".
        binding.subtitleText.setText(TextUtils.concat(entity.getWidth() + "", "*", entity.getHeight() + ""));
        // The thumbnail path is appended to the base URL as it is, with no separator added, so one
        // of the two has to supply the slash.
        String url = TextUtils.concat(AppConfig.baseUrl, entity.getThumbnail()).toString();
        // Glide caches both the fetched data and the decoded image on disk, and shows the
        // placeholder mipmap when loading fails.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.place_holder)
                .into(binding.imageView);

        binding.getRoot().setOnClickListener((v) -> onItemClicked(entity, position, v));
    }
}
