/*
 * Glide factory for AppIconLoader: each build call returns a new loader sharing the stored
 * context, and teardown has nothing to release.
 */
package com.obritra.android.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class AppIconLoaderFactory(private val mContext: Context)
    : ModelLoaderFactory<PackageModel, Drawable> {
    override fun build(multiFactory: MultiModelLoaderFactory): AppIconLoader {
        return AppIconLoader(mContext)
    }

    override fun teardown() {
        //no op
    }
}
