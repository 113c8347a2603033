/*
 * Plays short prompt sounds from one shared SoundPool: init loads four prompts, in Chinese or
 * English by the default locale, plus a beep, and play starts one 200 ms later when voice tips are
 * on.
 */
package com.norbenix.retail31.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Locale;

import app.common.BackgroundExecutor;

import app.core.AppConfig;
import com.norbenix.retail31.R;

public class VoicePlay {
    private static VoicePlay voicePlay;
    private Context context;
    private SoundPool pool;
    /**
     * Keeps the context from the first call; later calls return the same instance and ignore their
     * context.
     */
    public static VoicePlay getInstance(Context context) {
        if (voicePlay == null) {
            voicePlay = new VoicePlay(context);
        }
        return voicePlay;
    }

    public VoicePlay(Context context) {
        this.context = context;
    }

    public void init() {
        // init must run before play, since pool stays null until then.
        pool = new SoundPool(4, AudioManager.STREAM_SYSTEM, 0);

        if ("zh".equals(Locale.getDefault().getLanguage())) {
            pool.load(context, R.raw.already_bound, 1);
            pool.load(context, R.raw.goods_invalid, 2);
            pool.load(context, R.raw.tag_invalid, 3);
            pool.load(context, R.raw.tag_unknown, 4);
        } else {
            pool.load(context, R.raw.already_bound_en, 1);
            pool.load(context, R.raw.goods_invalid_en, 2);
            pool.load(context, R.raw.tag_invalid_en, 3);
            pool.load(context, R.raw.tag_unknown_en, 4);
        }
        pool.load(context, R.raw.beep, 5);

    }

    /**
     * Play the voice
     *
     * @param type 声音ID，按 init 中的加载顺序从 1 开始
     */
    public void play(int type) {
        if (!AppConfig.voiceTips) {
            return;
        }

        BackgroundExecutor.schedule(() -> {
            // Full volume on both sides, no loop, normal rate.
            pool.play(type, 1, 1, 1, 0, 1);
        }, 200);

    }

}
