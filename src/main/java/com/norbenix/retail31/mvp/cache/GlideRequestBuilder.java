package com.norbenix.retail31.mvp.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import b4.h_2;

import com.bumptech.glide.j_2;
import com.bumptech.glide.k;
import com.bumptech.glide.load.resource.bitmap.f_2;

import j3.e_2;

/**
 * Same pattern as GlideRequestOptions: every override delegates to the parent and casts, so chains
 * keep GlideRequestBuilder and its TranscodeType. The casts are unchecked and hold only while the
 * parent returns this class.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> {
    /**
     * All four arguments pass to the parent unchanged; this class keeps no state of its own.
     */
    public GlideRequestBuilder(com.bumptech.glide.c_2 glide, k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(h_2<TranscodeType> listener) {
        // h0 and u0 both take a listener of the same type; keep them apart, since each forwards
        // only to its own parent method.
        return (GlideRequestBuilder) super.h0(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(b4.a_2<?> options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(Class<?> clazz) {
        return (GlideRequestBuilder) super.e(clazz);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(l3.j_2 value) {
        return (GlideRequestBuilder) super.f(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(f_2 value) {
        return (GlideRequestBuilder) super.g(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(int value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> u0(h_2<TranscodeType> listener) {
        return (GlideRequestBuilder) super.u0(listener);
    }

    /**
     * v0, w0 and x0 take a Uri, an Object and a String; each goes only to the parent method of the
     * same name.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> v0(Uri uri) {
        return (GlideRequestBuilder) super.v0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> w0(Object model) {
        return (GlideRequestBuilder) super.w0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> x0(String s) {
        return (GlideRequestBuilder) super.x0(s);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> L() {
        return (GlideRequestBuilder) super.L();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> M() {
        return (GlideRequestBuilder) super.M();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder) super.N();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder) super.O();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> R(int first, int second) {
        return (GlideRequestBuilder) super.R(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S(int value) {
        return (GlideRequestBuilder) super.S(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T(com.bumptech.glide.h_2 value) {
        return (GlideRequestBuilder) super.T(value);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> X(e_2<Y> key, Y value) {
        return (GlideRequestBuilder) super.X(key, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y(j3.c_2 value) {
        return (GlideRequestBuilder) super.Y(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z(float value) {
        return (GlideRequestBuilder) super.Z(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(boolean value) {
        return (GlideRequestBuilder) super.a0(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(j3.h_2<Bitmap> value) {
        return (GlideRequestBuilder) super.c0(value);
    }

    /**
     * Unlike the others this returns the raw type, so TranscodeType is lost and a chain continuing
     * from here needs its own cast.
     */
    @Override
    public GlideRequestBuilder f0(j3.h_2... values) {
        return (GlideRequestBuilder) super.f0(values);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g0(boolean value) {
        return (GlideRequestBuilder) super.g0(value);
    }
}
