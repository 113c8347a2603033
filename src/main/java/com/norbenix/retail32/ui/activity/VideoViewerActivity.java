package com.norbenix.retail32.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ScreenVideoViewerBinding;
import app.dialog.ConfirmDialog;
import app.ui2.ImageListAdapter;
import media.VideoItem;
import viewer.VideoViewerOptions;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Media viewer started through VideoViewerContract. It shows the items of VideoViewerOptions one
 * at a time: videos in the player, images with Glide. The thumbnail strip picks an item. For a
 * resource preview with a positive id the title's right button offers deletion; after
 * confirmation the id is returned as the result and the screen closes.
 */
public class VideoViewerActivity extends SuperActivity implements TitleView.TitleClickListener {
    /**
     * Intent extra holding the VideoViewerOptions.
     */
    public static final String KEY_OPTIONS = "VideoViewerOptions";
    /**
     * Result extra holding the id of the resource to delete.
     */
    public static final String KEY_RESOURCE_ID = "ResourceId";

    private ScreenVideoViewerBinding binding;
    private VideoViewerOptions options;
    private int currentIndex;

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ScreenVideoViewerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        options = (VideoViewerOptions) getIntent().getSerializableExtra(KEY_OPTIONS);

        binding.titleView.setTitle(options.getTitle());
        binding.titleView.setOnTitleClickListener(this);
        // Only the resource library previews with a resource id of its own shop; every other
        // caller gets no delete button.
        if (options.isResourcePreview() && options.getResourceId() > 0) {
            binding.titleView.setRightButtonVisibility(View.VISIBLE);
        } else {
            binding.titleView.setRightButtonVisibility(View.GONE);
        }

        int count = getCount();
        List<VideoItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            VideoItem item = new VideoItem();
            item.setUrl(getThumbnail(i));
            item.setType(getResType(i));
            items.add(item);
        }
        ImageListAdapter adapter = new ImageListAdapter();
        adapter.setOnItemClickListener((item, position) -> showItem(position));
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The strip is only worth showing when there is something to choose.
        binding.recyclerView.setVisibility(count > 1 ? View.VISIBLE : View.GONE);

        // A single video loops; in a list a finished video hands over to the next item.
        binding.videoView.setLooping(count == 1);
        binding.videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED && getCount() > 1) {
                    showItem((currentIndex + 1) % getCount());
                }
            }
        });

        if (count > 0) {
            showItem(0);
        }
    }

    private int getCount() {
        return options.getUrls() == null ? 0 : options.getUrls().length;
    }

    /**
     * The thumbnail of the item, or its url when no thumbnail was given.
     */
    private String getThumbnail(int index) {
        String[] thumbnails = options.getThumbnails();
        if (thumbnails != null && index < thumbnails.length && !TextUtils.isEmpty(thumbnails[index])) {
            return thumbnails[index];
        }
        return options.getUrls()[index];
    }

    /**
     * 0 image, 1 video; an item without a type counts as an image.
     */
    private int getResType(int index) {
        Integer[] resTypes = options.getResTypes();
        if (resTypes != null && index < resTypes.length && resTypes[index] != null) {
            return resTypes[index];
        }
        return 0;
    }

    private void showItem(int index) {
        currentIndex = index;
        String url = options.getUrls()[index];
        // The player is released on every switch, so an image never plays the last video's sound.
        binding.videoView.release();
        if (getResType(index) == 1) {
            binding.imageView.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setUrl(url);
            binding.videoView.start();
        } else {
            binding.videoView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.img_placeholder)
                    .into(binding.imageView);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        new ConfirmDialog()
                .setTitle(getString(R.string.do_you_want_to_delete))
                .setConfirmButton(getString(R.string.cloud_enter), v -> {
                    Intent data = new Intent();
                    data.putExtra(KEY_RESOURCE_ID, options.getResourceId());
                    setResult(Activity.RESULT_OK, data);
                    finish();
                })
                .showNow(getSupportFragmentManager(), "ConfirmDialog");
    }

    @Override
    public void onBackPressed() {
        // The player leaves full screen first, if it is in it.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }
}
