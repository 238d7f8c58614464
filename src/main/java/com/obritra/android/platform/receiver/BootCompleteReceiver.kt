/*
 * Restores state when a broadcast arrives, without checking which action it carries. It applies
 * the saved process limit, refreshes the pinned clean-storage shortcut, and then re-arms or
 * cancels both reminder alarms from preferences. super.onReceive performs the Dagger injection, so
 * it must run before prefs is read.
 */
package com.obritra.android.platform.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.obritra.android.alarm.startAlarmBySchedule
import com.obritra.android.alarm.startAlarmForJunk
import com.obritra.android.alarm.stopAlarmBySchedule
import com.obritra.android.alarm.stopAlarmForJunk
import com.obritra.android.phonekeeper.R
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.ui.modules.splash.SplashActivity
import com.obritra.android.util.setProcessLimit
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class BootCompleteReceiver: DaggerBroadcastReceiver() {

    @Inject
    lateinit var prefs: PreferenceStore

    /**
     * Set inside updateCleanShortcut before the pin helpers read it. Those helpers fail if they
     * are called earlier.
     */
    private lateinit var shortcutManager: ShortcutManager
    private lateinit var cleanShortcutInfo: ShortcutInfo

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // save_ram defaults to false, so the limit is applied only when it has been turned on.
        if (prefs.getBoolean("save_ram", false)) {
            setProcessLimit(0)
        }
        updateCleanShortcut(context)

        // Reminders default to on, and a missing reminder_schedule falls back to 2, the weekly
        // Saturday alarm.
        if (prefs.getBoolean("clean_reminder_on", true)) {
            context?.startAlarmBySchedule(prefs.getInt("reminder_schedule", 2))
            context?.startAlarmForJunk()
        } else {
            context?.stopAlarmBySchedule()
            context?.stopAlarmForJunk()
        }
    }

    private fun updateCleanShortcut(context: Context?) {
        if (context == null) return

        try {
            context.getSystemService<ShortcutManager>(ShortcutManager::class.java)?.also {
                shortcutManager = it
            } ?: return

            // Only a shortcut the user has pinned is refreshed. Its enabled state is read before
            // the dynamic shortcut is replaced.
            if (!hasCleanShortcutPinned()) return
            val isCleanEnable = isCleanShortcutEnabled()

            val intentForClean = Intent(Intent.ACTION_VIEW, null, context, SplashActivity::class.java).apply {
                putExtra("open_clean_storage", true)
            }
            val iconForClean = Icon.createWithResource(context, R.drawable.ic_clean_storage)
            cleanShortcutInfo = ShortcutInfo.Builder(context, "clean_shortcut_id")
                .setIcon(iconForClean)
                .setShortLabel(context.getString(R.string.label_clean_storage))
                .setIntent(intentForClean)
                .build()

            // Removing and then re-adding republishes the shortcut with the label and intent built
            // above. A shortcut that was disabled is disabled again afterwards.
            shortcutManager.removeDynamicShortcuts(listOf("clean_shortcut_id"))
            shortcutManager.addDynamicShortcuts(listOf(cleanShortcutInfo))
            if (!isCleanEnable) {
                shortcutManager.disableShortcuts(listOf("clean_shortcut_id"))
            }
        } catch (ignore: Exception) { }
    }

    private fun hasCleanShortcutPinned(): Boolean {
        val pinShortcutIds = shortcutManager.pinnedShortcuts.filter { it.id == "clean_shortcut_id" }
        return pinShortcutIds.isNotEmpty()
    }

    /**
     * Returns false when no pinned shortcut has the id, and otherwise the enabled flag of the
     * first match.
     */
    private fun isCleanShortcutEnabled(): Boolean {
        val shortcutList = shortcutManager.pinnedShortcuts.filter {
            it.id == "clean_shortcut_id"
        }
        return if (shortcutList.isEmpty()) {
            false
        } else {
            shortcutList[0].isEnabled
        }
    }
}
