/*
 * Queues DeletePinAppWorker for the package named in the broadcast's data URI.
 */
package com.obritra.android.platform.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obritra.android.platform.works.DeletePinAppWorker
import timber.log.Timber

class UninstallAppReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val uri = intent.data ?: return
        // The package name is everything after the first colon, so package:com.example.app gives
        // com.example.app. A URI with no colon gives an empty name, and nothing is queued.
        val index = uri.toString().indexOf(":")
        val packageName = if (index == -1) {
            ""
        } else {
            uri.toString().substring(index + 1)
        }
        Timber.d("johndoe PACKAGE_FULLY_REMOVED packageName: $packageName")
        if (packageName.isNotEmpty()) {
            DeletePinAppWorker.enqueue(context, packageName)
        }
    }
}
