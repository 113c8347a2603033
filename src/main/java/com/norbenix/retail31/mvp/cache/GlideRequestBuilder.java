/*
 * Subclass of Glide's RequestBuilder in which each override passes its arguments unchanged to the
 * parent method and casts the result back to GlideRequestBuilder. This lets a chain such as
 * load(url).centerCrop().placeholder(id) keep the subclass type to the end. No override adds state
 * or logic. The model, options and listeners live in the parent exactly as before, and methods not
 * overridden here run the parent code directly.
 */
package com.norbenix.retail31.mvp.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * transcodeClass fixes the type the request finishes as, for example Bitmap.class for a
     * builder that yields bitmaps.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // addListener and listener both take a listener of the same type; keep them apart, since each forwards
        // only to its own parent method.
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // The given options are merged into this builder's options; a later call such as
        // placeholder overrides what they set.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast works because Object.clone keeps the runtime class; the copy carries its own
        // options, so later changes to it leave this builder alone.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequestBuilder) super.decode(clazz);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
        // Chooses what goes to the 500 MB disk cache that GlideCacheModule sets up.
        return (GlideRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy value) {
        return (GlideRequestBuilder) super.downsample(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int value) {
        // value is a drawable resource id shown when the load fails.
        return (GlideRequestBuilder) super.error(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // listener replaces any listeners set earlier, whereas addListener appends to them.
        return (GlideRequestBuilder) super.listener(listener);
    }

    /**
     * load(Uri), load(Object) and load(String) take a Uri, an Object and a String; each goes only to the parent method of the
     * same name.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    /**
     * The optional* variants apply their transformation only to resource types that support it and
     * skip the others instead of failing.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int first, int second) {
        // first is the target width and second the height, both in pixels.
        return (GlideRequestBuilder) super.override(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        // value is a drawable resource id shown while the load is running.
        return (GlideRequestBuilder) super.placeholder(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority value) {
        return (GlideRequestBuilder) super.priority(value);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> key, Y value) {
        // Y ties value to the key's type, so a value of the wrong type fails to compile.
        return (GlideRequestBuilder) super.set(key, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key value) {
        return (GlideRequestBuilder) super.signature(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        // value must lie between 0 and 1; for example 0.5 on a 200×100 target loads at 100×50.
        return (GlideRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
        // true bypasses only the memory cache; the disk cache is still used.
        return (GlideRequestBuilder) super.skipMemoryCache(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> value) {
        return (GlideRequestBuilder) super.transform(value);
    }

    /**
     * Returns the raw GlideRequestBuilder type, so calls chained after this one lose TranscodeType
     * unless the result is cast.
     */
    @Override
    public GlideRequestBuilder transform(Transformation... values) {
        return (GlideRequestBuilder) super.transform(values);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean value) {
        return (GlideRequestBuilder) super.useAnimationPool(value);
    }
}
