/*
 * Registers custom loaders so that Glide requests can load a PackageModel as a Drawable and a
 * FileIconModel as a Bitmap.
 */
package com.obritra.android.platform.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.obritra.android.util.AppIconLoaderFactory
import com.obritra.android.util.DocumentThumbnailLoaderFactory
import com.obritra.android.util.FileIconModel
import com.obritra.android.util.PackageModel

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append adds these loaders after any already registered for the same model and resource
        // types.
        registry.append(
            PackageModel::class.java,
            Drawable::class.java,
            AppIconLoaderFactory(context)
        )
        registry.append(
            FileIconModel::class.java,
            Bitmap::class.java,
            DocumentThumbnailLoaderFactory(context)
        )
    }
}
