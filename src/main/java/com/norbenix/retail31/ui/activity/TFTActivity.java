/*
 * Shows the advertising content of one tag, whose ID and device type come from the launching
 * intent. The presenter is asked for player data, and previewADVResult rebuilds the player area
 * from the returned list. Items are grouped by group ID, and each group becomes an image, a
 * looping video player or a background image, chosen by the resource type of its first item. Video
 * players are kept in videoViews so the lifecycle callbacks can pause, resume and release them.
 * When a device reports several displays, one tab per display lets the user choose which display's
 * players to load.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.inject.EntryModule;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import app.core.AppConfig;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.presenter.TFTPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.VideoPlayer;
import com.google.android.material.tabs.TabLayout;

import contract.AdvPreviewView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.binding.PlayerPageBinding;

import app.di2.AppComponent;
import di.DaggerTFTComponent;

public class TFTActivity extends BaseActivity<TFTPresenter> implements AdvPreviewView {
    public static final String KEY_TFT_ID = "TFT_ID";
    public static final String KEY_DEVICE_TYPE = "DeviceType";

    private PlayerPageBinding binding;
    private String tagId;
    private int deviceType = 0;
    /**
     * Video players now in the player area. The list is created in onPermissionComplete and
     * emptied by releaseVideo, and it drives pause, resume, release and back handling.
     */
    private List<VideoPlayer> videoViews;

    /**
     * Only the group's first item counts: it gives the size, the position and a relative URL,
     * which is prefixed with AppConfig.baseUrl. Left and top go into view tags because plain
     * ViewGroup.LayoutParams carry only width and height.
     */
    private void createImageView(List<ADVPlayerViewModel> players) {
        ADVPlayerViewModel adv = players.get(0);
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(adv.getWidth(), adv.getHeight());
        imageView.setTag(R.id.tag_area_x, adv.getLeft());
        imageView.setTag(R.id.tag_area_y, adv.getTop());

        binding.player.addView(imageView, params);

        Glide.with(this).load(TextUtils.concat(AppConfig.baseUrl, adv.getUrl()))
                .skipMemoryCache(false)
                .placeholder(R.mipmap.place_holder)
                .error(R.mipmap.place_holder)
                .into(imageView);
    }

    /**
     * Unlike an image, a video group hands its whole list to the player as a playlist, while size
     * and position still come from the first item. The player loops with sound on and requests no
     * audio focus.
     */
    private void createVideoView(List<ADVPlayerViewModel> players) {
        ADVPlayerViewModel adv = players.get(0);
        VideoPlayer videoView = new VideoPlayer(this);
        videoView.setScreenScaleType(0);
        videoView.setEnableAudioFocus(false);
        videoView.setLooping(true);
        videoView.setMute(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(adv.getWidth(), adv.getHeight());
        videoView.setTag(R.id.tag_area_x, adv.getLeft());
        videoView.setTag(R.id.tag_area_y, adv.getTop());

        binding.player.addView(videoView, params);

        videoView.setPlayerList(players);
        this.videoViews.add(videoView);
    }

    /**
     * There is no view target here, so the drawable reaches the view only through onResourceReady, posted
     * to the view's thread. Returning true there marks the result as handled.
     */
    private void loadBase64Image(String base64Image, ImageView imageView) {
        Glide.with(this).load(base64Image).skipMemoryCache(false)
                .error(R.mipmap.place_holder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.post(() -> imageView.setImageDrawable(resource));
                        return true;
                    }
                })
                .submit();
    }


    /**
     * Resizes the player container to the background's width and height, which replaces the 800 by
     * 1280 set at startup. The image goes in at child index 0, so it sits beneath the views of
     * other groups whatever order the groups arrive in.
     */
    private void setPlayerBackground(List<ADVPlayerViewModel> players) {
        ADVPlayerViewModel adv = players.get(0);

        binding.player.setLayoutParams(new FrameLayout.LayoutParams(adv.getWidth(), adv.getHeight()));

        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(adv.getWidth(), adv.getHeight());
        imageView.setTag(R.id.tag_area_x, adv.getLeft());
        imageView.setTag(R.id.tag_area_y, adv.getTop());

        binding.player.addView(imageView, 0, params);

        // A data: URL is loaded as it stands, with no base URL prefix.
        if (adv.getUrl().startsWith("data:")) { //base64编码的图像
            loadBase64Image(adv.getUrl(), imageView);
        } else {
            CharSequence url = TextUtils.concat(AppConfig.baseUrl, adv.getUrl());
            Glide.with(this).load(url.toString()).skipMemoryCache(false)
                    .placeholder(R.mipmap.place_holder)
                    .error(R.mipmap.place_holder)
                    .into(imageView);
        }
    }

    /**
     * Each player is stopped and detached before the list is cleared, so none keeps playing once
     * its view is gone. This runs before every rebuild and in onDestroy.
     */
    private void releaseVideo() {
        for (VideoPlayer video : videoViews) {
            video.release();
            video.clearPlayerList();
            binding.player.removeView(video);
        }
        videoViews.clear();
    }

    /**
     * Items are grouped by group ID, so group IDs 3, 3, 5 give one group of two items and one of a
     * single item. The first item's resource type then picks the view: 1 is an image, 0 a video, 2
     * the background, and any other value adds nothing.
     */
    private void updatePlayerList(List<ADVPlayerViewModel> players) {
        releaseVideo();
        binding.player.clearViews();

        Stream.of(players).groupBy(ADVPlayerViewModel::getGroupId).forEach(adv -> {
            if (adv.getValue().size() > 0) {
                List<ADVPlayerViewModel> list = adv.getValue();

                if (list.get(0).getResType() == 1) {
                    createImageView(list);
                } else if (list.get(0).getResType() == 0) {
                    createVideoView(list);
                } else if (list.get(0).getResType() == 2) {
                    setPlayerBackground(list);
                }
            }
        });
    }

    @Override
    public View bindView() {
        binding = PlayerPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onADVInfoResult(ADVViewModel adv) {
        // With several displays there is one tab per display, labelled with the model and a
        // 1-based number, so model M with a count of 2 gives M-1 and M-2. One display loads index
        // 0 at once, and a count of zero or less does nothing.
        if (adv.getDisplayCount() > 1) {
            binding.tabs.setVisibility(View.VISIBLE);
            Stream.range(0, adv.getDisplayCount()).forEach(index -> {
                TabLayout.Tab tab = binding.tabs.newTab();
                tab.setText(TextUtils.concat(adv.getModel(), "-" + (index + 1)));
                binding.tabs.addTab(tab);
            });
        } else if (adv.getDisplayCount() == 1) {
            mPresenter.loadAdvPlayers(tagId, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The first player that consumes the back press ends the handling; the activity handles it
        // only when no player does.
        for (VideoPlayer video : videoViews) {
            if (video.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the keep-screen-on flag and frees the players as the screen goes away.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        releaseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        for (VideoPlayer video : videoViews) {
            video.pause();
        }
    }

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();
        tagId = intent.getStringExtra(KEY_TFT_ID);
        deviceType = intent.getIntExtra(KEY_DEVICE_TYPE, 0);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(800, 1280);
        binding.player.setLayoutParams(params);
        videoViews = new ArrayList<>();

        binding.videoTitle.setText(tagId);
        // Device type 1 goes through the display-info step in onADVInfoResult before any players
        // load. Any other type, including the default 0 when the extra is missing, loads the tag's
        // players at once.
        if (deviceType == 1) {
            mPresenter.loadAdvInfo(tagId);
        } else {
            mPresenter.loadTftPlayers(tagId);
        }

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is the display index, the same index that a single display
                // passes as 0.
                mPresenter.loadAdvPlayers(tagId, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        for (VideoPlayer video : videoViews) {
            video.resume();
        }
    }

    @Override
    public void previewADVResult(List<ADVPlayerViewModel> players) {
        updatePlayerList(players);
    }

    @Override
    public void setupComponent(AppComponent component) {
        // Builds the Dagger component from the app component and an EntryModule wrapping this
        // activity, then injects this activity's members.
        DaggerTFTComponent.builder().appComponent(component).entryModule(new EntryModule(this)).build().inject(this);
    }
}
