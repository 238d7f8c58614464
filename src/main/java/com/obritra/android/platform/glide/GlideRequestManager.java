package com.obritra.android.platform.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.m_2;
import com.bumptech.glide.q.f_2;

/**
 * Makes every builder this manager hands out a GlideRequestBuilder, so callers keep the subclass
 * API.
 */
public class GlideRequestManager extends k_2 {
    public GlideRequestManager(c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public GlideRequestBuilder<Drawable> f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // Creates the subclass builder directly so every typed request path returns
        // GlideRequestBuilder.
        return new GlideRequestBuilder<>(this.e, this, resourceClass, this.f);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(Uri uri) {
        return (GlideRequestBuilder) super.a(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> a(Object model) {
        return (GlideRequestBuilder) super.a(model);
    }

    @Override
    protected void a(f_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            // A plain options object is copied into a new GlideRequestOptions; the caller's object
            // is not kept.
            super.a(new GlideRequestOptions().a(options));
        }
    }
}
