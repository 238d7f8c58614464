package com.obritra.android.platform.receiver

import android.content.Context
import android.content.Intent
import com.obritra.android.platform.works.ReminderWorker
import dagger.android.DaggerBroadcastReceiver

/**
 * Target of the reminder alarms; hands each alarm's action to ReminderWorker.
 */
class AlarmReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // This runs first so Dagger injects the receiver before any work. A null intent or action
        // enqueues nothing.
        super.onReceive(context, intent)
        intent?.action?.let { ReminderWorker.enqueue(context, it) }
    }
}
