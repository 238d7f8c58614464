/*
 * Logs the outcome that DeepLinkDispatch reports through intent extras. A success logs the URI at
 * info level, and a failure logs it at debug level with the error message. A missing success flag
 * counts as failure.
 */
package com.obritra.android.platform.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class DeepLinkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val deepLink = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI")
        if (intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false)) {
            Timber.i("Success deep linking: $deepLink")
        } else {
            Timber.d("Error deep linking: $deepLink with error message + ${intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE")}")
        }
    }
}
