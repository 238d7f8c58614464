/*
 * Rebuilds the pinned clean-storage shortcut when the broadcast arrives, so its short label is
 * read again through getString from the current resources. It follows the same steps as the boot
 * receiver's refresh: fetch ShortcutManager, stop unless the shortcut is pinned, note whether it
 * is enabled, republish it, and disable it again if it was disabled. Unlike that receiver, this
 * one does not catch exceptions.
 */
package com.obritra.android.platform.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.obritra.android.phonekeeper.R
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.ui.modules.splash.SplashActivity
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class LanguageChangeReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var prefs: PreferenceStore

    private lateinit var shortcutManager: ShortcutManager
    private lateinit var cleanShortcutInfo: ShortcutInfo

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null) return
        // The local value shadows the field. Copying it into the field lets the pin helpers below
        // use it.
        val shortcutManager = context.getSystemService<ShortcutManager>(ShortcutManager::class.java) ?: return
        this.shortcutManager = shortcutManager
        if (!hasCleanShortcutPinned()) return

        // Read before the shortcut is replaced, so the earlier enabled state can be restored
        // afterwards.
        val isCleanEnable = isCleanShortcutEnabled()
        val intentForClean = Intent(Intent.ACTION_VIEW, null, context, SplashActivity::class.java).apply {
            putExtra("open_clean_storage", true)
        }
        val iconForClean = Icon.createWithResource(context, R.drawable.ic_clean_storage)
        this.cleanShortcutInfo = ShortcutInfo.Builder(context, "clean_shortcut_id")
            .setIcon(iconForClean)
            .setShortLabel(context.getString(R.string.label_clean_storage))
            .setIntent(intentForClean)
            .build()
        shortcutManager.removeDynamicShortcuts(listOf("clean_shortcut_id"))
        this.shortcutManager.addDynamicShortcuts(listOf(cleanShortcutInfo))
        if (!isCleanEnable) {
            this.shortcutManager.disableShortcuts(listOf("clean_shortcut_id"))
        }
    }

    private fun hasCleanShortcutPinned(): Boolean {
        val pinShortcutIds = shortcutManager.pinnedShortcuts.filter { it.id == "clean_shortcut_id" }
        return pinShortcutIds.isNotEmpty()
    }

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
