package com.obritra.android.platform.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.q.f_2;

/**
 * Narrows every chained option call to this subclass so callers keep the GlideRequestOptions type
 * without casting.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {
    @Override
    public GlideRequestOptions F() {
        super.F();
        return this;
    }

    @Override
    public GlideRequestOptions G() {
        // The casts below hold only while the parent returns this object or a clone of this class;
        // a parent returning another type would throw ClassCastException.
        return (GlideRequestOptions) super.G();
    }

    @Override
    public GlideRequestOptions H() {
        return (GlideRequestOptions) super.H();
    }

    @Override
    public GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @Override
    public GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    @Override
    public GlideRequestOptions clone() {
        // The clone keeps the runtime class, so the cast to this subclass holds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions a(float value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public GlideRequestOptions a(j_2 strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(g_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public GlideRequestOptions a(int resourceId) {
        return (GlideRequestOptions) super.a(resourceId);
    }

    @Override
    public GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    @Override
    public GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    @Override
    public <Y> GlideRequestOptions a(h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public GlideRequestOptions a(Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    public GlideRequestOptions a(l_2 strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(m_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    /**
     * Merges another options object into this one; GlideRequestManager relies on this to convert
     * plain options.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.q.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}
