/*
 * Glide factory for DocumentThumbnailLoader: every build returns a new loader bound to the stored
 * context, and teardown releases nothing.
 */
package com.obritra.android.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class DocumentThumbnailLoaderFactory(private val mContext: Context) : ModelLoaderFactory<FileIconModel, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): DocumentThumbnailLoader {
        return DocumentThumbnailLoader(mContext)
    }

    override fun teardown() {
        // no op
    }
}
