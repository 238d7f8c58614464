/*
 * Glide ModelLoader accepting every PackageModel; each load is cache-keyed by ObjectKey(model), so
 * cache hits depend on PackageModel's equality, and fetched by an AppIconFetcher. The requested
 * width and height are not used.
 */
package com.obritra.android.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class AppIconLoader(private val context: Context) : ModelLoader<PackageModel, Drawable> {
    override fun buildLoadData(
        model: PackageModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Drawable> {

        return ModelLoader.LoadData(
            ObjectKey(model),
            AppIconFetcher(context, model)
        )
    }

    override fun handles(model: PackageModel): Boolean = true
}
