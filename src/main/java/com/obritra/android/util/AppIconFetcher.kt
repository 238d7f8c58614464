/*
 * Glide fetcher that loads the icon of the installed application named by the PackageModel's
 * package name, reading it from PackageManager inside loadData. Because the load finishes before
 * loadData returns, cleanup and cancel have nothing to do.
 */
package com.obritra.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class AppIconFetcher(
    private val context: Context,
    private val model: PackageModel
) : DataFetcher<Drawable> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
        try {
            val appInfo =
                context.packageManager.getApplicationInfo(model.packageName,
                    PackageManager.GET_META_DATA)
            callback.onDataReady(context.packageManager.getApplicationIcon(
                appInfo))
        } catch (e: Exception) {
            // Any failure, such as the package not being installed, is logged and delivered as
            // null data rather than through onLoadFailed.
            e.printStackTrace()
            callback.onDataReady(null)
        }
    }

    override fun getDataClass(): Class<Drawable> = Drawable::class.java

    override fun getDataSource() = DataSource.LOCAL

    override fun cleanup() {
        //no op
    }

    override fun cancel() {
        //no op
    }
}
