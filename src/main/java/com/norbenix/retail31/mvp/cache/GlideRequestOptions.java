package com.norbenix.retail31.mvp.cache;

import android.graphics.Bitmap;

import b4.i_2;

import com.bumptech.glide.load.resource.bitmap.f_2;

import j3.e_2;
import j3.h_2;

import l3.j_2;

/**
 * Each override only calls the parent and casts the result, so chained calls keep returning
 * GlideRequestOptions instead of the parent type.
 */
public final class GlideRequestOptions extends i_2 {
    @Override
    public GlideRequestOptions Z(float value) {
        // The cast holds only while the parent method returns an instance of this class; a plain
        // parent-class object would throw ClassCastException here.
        return (GlideRequestOptions) super.Z(value);
    }

    @Override
    public GlideRequestOptions a0(boolean value) {
        return (GlideRequestOptions) super.a0(value);
    }

    @Override
    public GlideRequestOptions c0(h_2<Bitmap> value) {
        return (GlideRequestOptions) super.c0(value);
    }

    @Override
    public GlideRequestOptions g0(boolean value) {
        return (GlideRequestOptions) super.g0(value);
    }

    @Override
    public GlideRequestOptions a(b4.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy must keep this runtime class for the cast to succeed.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions e(Class<?> clazz) {
        return (GlideRequestOptions) super.e(clazz);
    }

    @Override
    public GlideRequestOptions f(j_2 value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    public GlideRequestOptions g(f_2 value) {
        return (GlideRequestOptions) super.g(value);
    }

    @Override
    public GlideRequestOptions h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public GlideRequestOptions R(int first, int second) {
        // Both ints go to the parent unchanged and in the same order.
        return (GlideRequestOptions) super.R(first, second);
    }

    @Override
    public GlideRequestOptions S(int value) {
        return (GlideRequestOptions) super.S(value);
    }

    @Override
    public GlideRequestOptions T(com.bumptech.glide.h_2 value) {
        return (GlideRequestOptions) super.T(value);
    }

    @Override
    public <Y> GlideRequestOptions X(e_2<Y> key, Y value) {
        return (GlideRequestOptions) super.X(key, value);
    }

    @Override
    public GlideRequestOptions Y(j3.c_2 value) {
        return (GlideRequestOptions) super.Y(value);
    }
}
