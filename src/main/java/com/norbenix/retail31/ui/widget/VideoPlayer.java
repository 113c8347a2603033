/*
 * Plays a list of ADVPlayerViewModel entries one after another in a VideoView. setPlayerList
 * restarts from the first entry and turns on looping only for a single-entry list. The state
 * listener installed by every constructor advances to the next entry on completion or error, and
 * playCurrentItem wraps the index back to 0. Each entry's url is joined to AppConfig.baseUrl and
 * played through the proxy cache.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;

import java.util.List;

import app.core.AppConfig;
import app.core.ProxyCacheManager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayer extends VideoView {

    public List<ADVPlayerViewModel> playerList;
    public int currentIndex;

    public VideoPlayer(Context context) {
        super(context);
        setupStateListener();
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupStateListener();
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupStateListener();
    }

    /**
     * The list is stored by reference, so this empties the caller's list in place.
     */
    public void clearPlayerList() {
        if (playerList != null) {
            playerList.clear();
        }
    }

    public final void setupStateListener() {
        this.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        // a single item loops by itself; otherwise fall through and advance
                        if (playerList.size() == 1) {
                            break;
                        }
                    // An error skips ahead even for a single entry; with one entry the index wraps
                    // back to 0 and that entry is replayed. Example: with 3 entries, finishing
                    // index 2 makes it 3, and playCurrentItem wraps it to 0.
                    case VideoView.STATE_ERROR:
                        if (playerList.isEmpty()) {
                            break;
                        }
                        currentIndex++;
                        playCurrentItem();
                        break;
                }
            }
        });
    }

    /**
     * Wraps any index past the end to 0. The previous player is released before the new url is
     * set.
     */
    public final void playCurrentItem() {
        if (playerList.size() <= currentIndex) {
            currentIndex = 0;
        }
        this.release();
        ADVPlayerViewModel item = playerList.get(currentIndex);
        setUrl(ProxyCacheManager.getProxy(getContext()).getProxyUrl(TextUtils.concat(AppConfig.baseUrl, item.getUrl()).toString()));
        start();
    }

    /**
     * playerList must be non-null and non-empty, because its size is read and its first entry is
     * played at once. Looping is off for more than one entry so that the completion event fires
     * and advances the playlist.
     */
    public void setPlayerList(List<ADVPlayerViewModel> playerList) {
        currentIndex = 0;
        this.playerList = playerList;
        if (playerList.size() > 1) {
            this.setLooping(false);
        } else {
            this.setLooping(true);
        }
        playCurrentItem();
    }
}
