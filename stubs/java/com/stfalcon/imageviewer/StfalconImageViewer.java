/*
 * Stand-in for StfalconImageViewer of the library com.github.stfalcon:stfalcon-imageviewer, which
 * no registry here serves. It shows the images full screen in a dialog, one page each (swipe
 * between them), loaded by the given ImageLoader, with the overlay view drawn on top.
 */
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.stfalcon.imageviewer.loader.ImageLoader;

public class StfalconImageViewer<T> {

    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar);
        if (builder.hiddenStatusBar) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout root = new FrameLayout(builder.context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(builder.context);
        pager.setAdapter(new PageAdapter<>(builder.images, builder.imageLoader));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static final class PageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final T[] images;
        private final ImageLoader<T> imageLoader;

        PageAdapter(T[] images, ImageLoader<T> imageLoader) {
            this.images = images;
            this.imageLoader = imageLoader;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page here is a plain ImageView, so it has no pinch-to-zoom and no
            // swipe-to-dismiss gesture, unlike the library's viewer, which offers both on its
            // pages.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            imageLoader.loadImage((ImageView) holder.itemView, images[position]);
        }

        @Override
        public int getItemCount() {
            return images.length;
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final T[] images;
        private final ImageLoader<T> imageLoader;
        private View overlayView;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, T[] images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            this.hiddenStatusBar = hidden;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }
    }
}
