/*
 * Glide fetcher that turns a FileIconModel's filePath into a document URI and asks the content
 * resolver, through DocumentsContract, for a thumbnail bitmap; the load runs inside loadData, so
 * cleanup and cancel have nothing to do.
 */
package com.obritra.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.provider.DocumentsContract
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class DocumentThumbnailFetcher(
    private val context: Context,
    private val model: FileIconModel
) : DataFetcher<Bitmap> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        try {
            val documentUri = model.filePath.toDocumentUri()
            // Point(200, 200) is a fixed size hint, whatever size Glide asked for; a null
            // thumbnail passes straight through, and any exception is logged and also reported as
            // null.
            val thumbnail = DocumentsContract.getDocumentThumbnail(
                context.contentResolver,
                documentUri,
                Point(200, 200),
                null
            )

            callback.onDataReady(thumbnail)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onDataReady(null)
        }
    }

    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

    override fun getDataSource() = DataSource.LOCAL

    override fun cleanup() {
        // no op
    }

    override fun cancel() {
        // no op
    }
}
