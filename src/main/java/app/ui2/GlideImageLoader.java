/*
 * Implements the picture library's ImageEngine on top of Glide and hands out one shared instance
 * through getInstance. Each load method first checks the Context with ContextUtils.isValid and
 * returns without loading if the check fails, then builds a Glide request into the given
 * ImageView. resumeRequests and pauseRequests forward to the Glide request manager of the given
 * Context.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norbenix.retail32.R;

import com.luck.picture.lib.engine.ImageEngine;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.ContextUtils;

/**
 * 使用 Glide 框架加载图片
 */
public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance;

    /**
     * The outer null test skips the lock after the first creation. The inner test, run under the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if ( instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // A plain load with no size, cache or placeholder settings, so Glide's defaults apply.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * Same chain as the sized loadImage, with a fixed size of 180 by 180.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }

        // sizeMultiplier(0.5f) scales the 180 by 180 override down to about 90 by 90 before center
        // crop and the 8-pixel corner rounding are applied.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ic_default_image)
                .into(imageView);
    }

    /**
     * The caller's width and height replace the fixed 180 by 180 of loadAlbumCover. The other
     * steps match it.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // The same halving applies to the caller's size, so a width of 400 and a height of 300
        // decode at about 200 by 150.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(width, height)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ic_default_image)
                .into(imageView);
    }

    /**
     * Uses a fixed 200 by 200 and passes ic_default_image to placeholder, but without the crop and radius
     * transformations.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // Uses Glide's plain load path rather than asBitmap, and the built-in centerCrop option in
        // place of an explicit transform.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ic_default_image)
                .into(imageView);
    }
}
