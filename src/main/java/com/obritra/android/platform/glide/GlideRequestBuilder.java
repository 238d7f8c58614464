package com.obritra.android.platform.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.q.e_2;

/**
 * Narrows each builder call to GlideRequestBuilder so chained calls keep the subclass type.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    /**
     * Package-private so only code in this package, such as GlideRequestManager, constructs
     * builders.
     */
    GlideRequestBuilder(c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G() {
        // The casts below assume the parent returns this builder or a clone of it; any other type
        // would throw ClassCastException.
        return (GlideRequestBuilder) super.G();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H() {
        return (GlideRequestBuilder) super.H();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder) super.I();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean flag) {
        return (GlideRequestBuilder) super.b(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The clone keeps the runtime class, so the cast to this subclass is valid.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float value) {
        return (GlideRequestBuilder) super.a(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.o.j_2 strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(g_2 priority) {
        return (GlideRequestBuilder) super.a(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int resourceId) {
        return (GlideRequestBuilder) super.a(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean flag) {
        return (GlideRequestBuilder) super.a(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int width, int height) {
        return (GlideRequestBuilder) super.a(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestBuilder) super.a(key);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> a(h_2<Y> option, Y value) {
        return (GlideRequestBuilder) super.a(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> resourceClass) {
        return (GlideRequestBuilder) super.a(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(l_2 strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(m_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.a(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.q.a<?> options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(e_2<TranscodeType> listener) {
        super.a(listener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Uri uri) {
        super.a(uri);
        return this;
    }
}
