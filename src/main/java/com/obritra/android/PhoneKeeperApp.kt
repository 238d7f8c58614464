/*
 * Application class that builds the Dagger component, sets up WorkManager with the component's
 * worker factory, listens for deep-link broadcasts and publishes the system wallpaper's color
 * hints as local theme-change broadcasts. onCreate lets the superclass inject first, then sets up
 * work and the receiver, then sends the current wallpaper colors and subscribes to later changes.
 * onTerminate unregisters the receiver.
 */
package com.obritra.android

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.obritra.android.injection.component.AppComponent
import com.obritra.android.platform.receiver.DeepLinkReceiver
import com.obritra.android.util.getWallpaperColorHints
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class PhoneKeeperApp : DaggerApplication() {

    /**
     * Built once, on first access; the superclass asks for it through applicationInjector during
     * super.onCreate, so it exists before the worker factory is read.
     */
    private val appComponentLazy = lazy {
        AppComponent.create(this)
    }

    /**
     * Kept lazily in one instance so the registered listener stays the same object; null colors
     * send nothing, otherwise the hints go out under the same action and extra key as the first
     * broadcast.
     */
    private val colorsListenerLazy = lazy {
        object : WallpaperManager.OnColorsChangedListener {
            override fun onColorsChanged(colors: WallpaperColors?, which: Int) {
                colors?.let {
                    val colorHints: Int = getWallpaperColorHints(it)
                    val intent = Intent().putExtra("extra", colorHints)
                        .setAction(
                            "com.obritra.android.phonekeeper.THEME_CHANGE_ACTION"
                        )
                    LocalBroadcastManager.getInstance(this@PhoneKeeperApp)
                        .sendBroadcast(intent)
                }
            }
        }
    }

    private var deepLinkReceiver: DeepLinkReceiver? = null

    private val appComponent: AppComponent
        get() = appComponentLazy.value

    private val colorsListener: WallpaperManager.OnColorsChangedListener
        get() = colorsListenerLazy.value

    private fun initWorkAndReceiver() {
        val configuration = Configuration.Builder()
            .setWorkerFactory(appComponent.getWorkerFactory())
            .build()

        // WorkManager.initialize throws if WorkManager is already initialized, so this must run
        // only once per process.
        WorkManager.initialize(this@PhoneKeeperApp, configuration)

        deepLinkReceiver = DeepLinkReceiver()
        deepLinkReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                it,
                IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
            )
        }
    }

    private fun observeWallpaperColors() {
        val wallpaperManager = getSystemService(WallpaperManager::class.java)
        // getWallpaperColors can return null; then no initial broadcast goes out and only the
        // listener reports later changes.
        wallpaperManager?.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)?.let {
            val colorHints: Int = getWallpaperColorHints(it)
            LocalBroadcastManager.getInstance(this@PhoneKeeperApp)
                .sendBroadcast(
                    Intent().putExtra("extra", colorHints)
                        .setAction(
                            "com.obritra.android.phonekeeper.THEME_CHANGE_ACTION"
                        )
                )
        }
        // A null handler delivers the callbacks on the main thread.
        wallpaperManager?.addOnColorsChangedListener(
            colorsListener, null
        )
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return appComponent
    }

    override fun onCreate() {
        super.onCreate()
        initWorkAndReceiver()
        observeWallpaperColors()
    }

    override fun onTerminate() {
        super.onTerminate()
        // The framework calls onTerminate only in emulated processes, not on production devices.
        deepLinkReceiver?.apply {
            LocalBroadcastManager.getInstance(this@PhoneKeeperApp).unregisterReceiver(
                this
            )
        }
    }
}
