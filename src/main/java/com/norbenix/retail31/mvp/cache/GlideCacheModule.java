/*
 * Glide module that swaps the default disk cache for one built by InternalCacheDiskCacheFactory;
 * Glide calls applyOptions while it builds its instance, before any load runs.
 */
package com.norbenix.retail31.mvp.cache;

import android.content.Context;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide磁盘缓存：放在应用内部缓存目录下的 GlideCache，上限 500MB。
 */
@GlideModule
public class GlideCacheModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The limit is in bytes: 500 × 1024 × 1024 = 524,288,000.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideCache", 500L * 1024 * 1024));
    }
}
