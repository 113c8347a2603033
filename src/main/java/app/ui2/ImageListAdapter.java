/*
 * Shows VideoItem entries as thumbnails that Glide loads from each item's URL, and passes row
 * clicks to an OnItemClickListener. setItems replaces the whole list. onBindViewHolder loads the
 * image and wires the click with the item and its position at bind time. getItemViewType returns
 * each item's own type value, while onCreateViewHolder inflates the same ImageBinding layout for
 * every type.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.retail32.R;

import java.util.ArrayList;
import java.util.List;

import media.VideoItem;

import app.binding.ImageBinding;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    public final List<VideoItem> items = new ArrayList<>();
    /**
     * Must be set through setOnItemClickListener before any row is clicked, because onItemClicked
     * calls it without checking for null.
     */
    public BaseRecyclerViewAdapter.OnItemClickListener<VideoItem> itemClickListener;

    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener<VideoItem> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        VideoItem media = items.get(position);
        holder.loadImage(media.getUrl());
        holder.itemView.setOnClickListener(view -> onItemClicked(media, position, view));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConstraintLayout layout = ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        return new ImageViewHolder(layout);
    }

    public void setItems(List<VideoItem> videos) {
        this.items.clear();
        this.items.addAll(videos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClicked(VideoItem media, int position, View view) {
        itemClickListener.onItemClick(media, position);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void loadImage(String url) {
            // The ImageView is looked up by id on every bind, since the holder keeps no reference
            // to it.
            ImageView imageView = itemView.findViewById(R.id.image_filter);
            // The pink color covers only the loading period, and ic_default_image replaces it if
            // the load fails.
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.p_pink_100)
                    .error(R.drawable.ic_default_image)
                    .into(imageView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct type value gives RecyclerView a separate recycling pool, even though every
        // pool holds the same layout.
        return items.get(position).getType();
    }
}
