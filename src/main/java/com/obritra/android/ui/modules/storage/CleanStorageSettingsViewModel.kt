/*
 * Builds one launcher shortcut that opens SplashActivity with a clean-storage extra. It then uses
 * the system ShortcutManager to ask the launcher to pin that shortcut, publish it as a dynamic
 * shortcut, disable it, and report whether a pinned, enabled copy exists. The ShortcutInfo is
 * built once in init and reused, and every lookup matches it by the same literal id. Failures
 * while pinning, adding or disabling are caught and ignored, and results reach observers only
 * through shortcutExistsLiveData.
 */
package com.obritra.android.ui.modules.storage

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanStorageSettingsViewModel(private val application: Application) : BaseViewModel() {
    private val shortcutManager: ShortcutManager =
        application.getSystemService(ShortcutManager::class.java)

    val shortcutExistsLiveData = MutableLiveData<Boolean>()
    private val cleanShortcutInfo: ShortcutInfo

    init {
        // ShortcutInfo requires its intent to carry an action, so ACTION_MAIN is set here together
        // with the explicit SplashActivity target.
        val intent = Intent(
            Intent.ACTION_MAIN,
            null,
            application,
            SplashActivity::class.java
        )
        intent.putExtra("open_clean_storage", true)
        val icon = Icon.createWithResource(
            application,
            R.drawable.ic_clean_storage
        )

        // This id must match the literal used by disableShortcut, isShortcutEnabled and
        // hasPinnedShortcut, or those lookups stop finding the shortcut.
        cleanShortcutInfo = ShortcutInfo.Builder(application, "clean_shortcut_id")
            .setIcon(icon)
            .setShortLabel(application.getString(R.string.label_clean_storage))
            .setIntent(intent)
            .build()
    }

    /**
     * The pin request runs first, and each step catches its own exceptions, so a failed pin
     * request does not stop the dynamic shortcut from being added.
     */
    fun refreshShortcut() {
        requestPinShortcut()
        addDynamicShortcut()
    }

    fun addDynamicShortcut() {
        try {
            shortcutManager.addDynamicShortcuts(listOf(cleanShortcutInfo))
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * With posts at 0, 1 and 2 seconds, an observer sees the new state if the user confirms the
     * launcher's pin dialog within about two seconds.
     */
    fun checkShortcutExisted() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // poll the pinned state three times, one second apart
                repeat(3) {
                    shortcutExistsLiveData.postValue(hasPinnedShortcut() && isShortcutEnabled())
                    delay(1000L)
                }
            }
        }
    }

    fun disableShortcut() {
        try {
            shortcutManager.disableShortcuts(listOf("clean_shortcut_id"))
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Returns false both when no shortcut with this id is pinned and when it is pinned but
     * disabled.
     */
    fun isShortcutEnabled(): Boolean {
        val cleanShortcut =
            shortcutManager.pinnedShortcuts.filter { it.id == "clean_shortcut_id" }
        if (cleanShortcut.isNotEmpty()) {
            return cleanShortcut[0].isEnabled
        }
        return false
    }

    fun hasPinnedShortcut(): Boolean {
        val cleanShortcut =
            shortcutManager.pinnedShortcuts.filter { it.id == "clean_shortcut_id" }
        return cleanShortcut.isNotEmpty()
    }

    /**
     * Resolves the current default home activity and compares its package to one fixed name; if no
     * activity resolves, the result is false.
     */
    fun isDefaultLauncher(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        val resolveInfo = application.packageManager?.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        var defaultLauncher = ""
        resolveInfo?.activityInfo?.packageName?.let {
            defaultLauncher = it
        }
        return defaultLauncher == "com.vinsmart.launcher"
    }

    /**
     * The launcher sends the result intent back through this PendingIntent only after the user
     * accepts the pin. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
     * calls.
     */
    fun requestPinShortcut() {
        try {
            val pinnedShortcutCallbackIntent =
                shortcutManager.createShortcutResultIntent(cleanShortcutInfo)

            val successCallback = PendingIntent.getBroadcast(
                application,  /* request code */
                0,
                pinnedShortcutCallbackIntent,  /* flags */
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            shortcutManager.requestPinShortcut(
                cleanShortcutInfo,
                successCallback.intentSender
            )
        } catch (e: Exception) {
            //do nothing
        }
    }
}
