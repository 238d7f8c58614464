/*
 * Extension helpers for views covering layout inflation, debounced clicks and Glide-based icon
 * loading. loadFileIcon chooses by MIME type between a bitmap load, a fixed type drawable and a
 * FileIconModel load, while loadAppIcon loads through PackageModel.
 */
package com.obritra.android.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

/**
 * The group is passed as parent so the layout's params are resolved against it; with attachToRoot
 * false the inflated view comes back unattached, and with true inflate returns this group instead.
 */
fun ViewGroup.inflater(id: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(id, this, attachToRoot)
}

fun View.setOnDebounceClick(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener.create(onClick))
}

fun ImageView.loadFileIcon(path: String, width: Int, height: Int) {
    Timber.d("$path $width $height")
    val mimeType = context.getMimeType(path)
    val processPhoto = getMediaTypes().any { mimeType.startsWith(it) }
    // The request is decoded at width by height, shows the placeholder drawable while loading, and
    // caches both the source and the transformed result on disk.
    val options = RequestOptions().override(width, height).placeholder(DrawableIds.ic_file_38dp).diskCacheStrategy(DiskCacheStrategy.ALL)
    if (processPhoto) {
        val requestBuilder = Glide.with(this).asBitmap().load(path)
        // A custom target is used so oversized bitmaps can be dropped before being set on the
        // view.
        // The target is tied to the view, so the view's next load or clear cancels this one.
        requestBuilder.apply(options).into(object : CustomViewTarget<ImageView, Bitmap>(this) {
            // Failures and clears leave the view's current image as it is.
            override fun onLoadFailed(errorDrawable: Drawable?) {}
            override fun onResourceCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Skip bitmaps larger than 100 MiB
                if (resource.byteCount > 104_857_600L) {
                    Timber.d("File too large")
                } else {
                    setImageBitmap(resource)
                }
            }
        })
    } else {
        val typeDrawable = context.getTypeDrawable(mimeType)
        if (typeDrawable != null) {
            // Clearing first cancels any pending Glide load on this view, so that load cannot
            // later overwrite the drawable set below.
            Glide.with(this).clear(this)
            setImageDrawable(typeDrawable)
        } else {
            Glide.with(this).load(FileIconModel(path)).apply(options).into(this)
        }
    }
}

fun ImageView.loadAppIcon(pkgName: String) {
    val options = RequestOptions().override(width, height).placeholder(DrawableIds.ic_file_38dp).diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(this).load(PackageModel(pkgName)).apply(options).into(this)
}
