/*
 * Glide ModelLoader accepting every FileIconModel; loads are cache-keyed by ObjectKey(model), so
 * cache hits follow FileIconModel's equality, and fetched by a DocumentThumbnailFetcher, ignoring
 * the requested width and height.
 */
package com.obritra.android.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class DocumentThumbnailLoader(private val context: Context) : ModelLoader<FileIconModel, Bitmap> {
    override fun buildLoadData(
        model: FileIconModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {

        return ModelLoader.LoadData(
            ObjectKey(model),
            DocumentThumbnailFetcher(context, model)
        )
    }

    override fun handles(model: FileIconModel): Boolean = true
}
