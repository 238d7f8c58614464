/*
 * Checks the wiring the application sets up when it starts: WorkManager's worker factory, a local
 * deep-link receiver, the wallpaper-colors listener that rebroadcasts a theme hint, injection into
 * a settings activity and its fragment, and work running both through the app's factory and for a
 * library worker. Several checks reach private state by reflection, so renaming the listener's
 * getter or LocalBroadcastManager's receiver field breaks them.
 */
package com.obritra.android.injection

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.workers.DiagnosticsWorker
import com.obritra.android.PhoneKeeperApp
import com.obritra.android.awaitWork
import com.obritra.android.config.WorkerFactory
import com.obritra.android.platform.receiver.DeepLinkReceiver
import com.obritra.android.platform.works.DeletePinAppWorker
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.settings.MainSettingsActivity
import com.obritra.android.ui.modules.settings.MainSettingsFragment
import com.obritra.android.ui.modules.settings.SettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Dagger graph as the app builds it at its start. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    /**
     * The cast relies on Robolectric creating the application class named in the manifest.
     */
    private val app = RuntimeEnvironment.getApplication() as PhoneKeeperApp

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun startWiresWorkManagerDeepLinksAndWallpaperHints() {
        // The app must have initialized WorkManager with its own WorkerFactory rather than the
        // default configuration.
        assertTrue((WorkManager.getInstance(app) as WorkManagerImpl).configuration.workerFactory is WorkerFactory)
        val local = LocalBroadcastManager.getInstance(app)
        // Reads LocalBroadcastManager's private map, which is keyed by receiver, because the class
        // offers no public way to list registrations.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers")
            .apply { isAccessible = true }.get(local) as Map<*, *>
        assertTrue(receivers.keys.any { it is DeepLinkReceiver })

        val hints = mutableListOf<Int>()
        local.registerReceiver(object : BroadcastReceiver() {
            // Records the int extra of each theme broadcast, or -1 when it is missing.
            override fun onReceive(context: Context?, intent: Intent) { hints += intent.getIntExtra("extra", -1) }
        }, IntentFilter("com.obritra.android.phonekeeper.THEME_CHANGE_ACTION"))
        // The private getColorsListener method is called by reflection to get the listener the app
        // hands to WallpaperManager.
        val listener = PhoneKeeperApp::class.java.getDeclaredMethod("getColorsListener")
            .apply { isAccessible = true }.invoke(app) as WallpaperManager.OnColorsChangedListener
        // White colours with the dark-text hint from the system wallpaper should yield exactly one
        // broadcast carrying that hint.
        listener.onColorsChanged(
            WallpaperColors(Color.valueOf(Color.WHITE), null, null, WallpaperColors.HINT_SUPPORTS_DARK_TEXT),
            WallpaperManager.FLAG_SYSTEM
        )
        // LocalBroadcastManager delivers on the main looper, so the looper must run before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(WallpaperColors.HINT_SUPPORTS_DARK_TEXT), hints)
    }

    @Test
    fun activityAndItsFragmentGetTheirMembers() {
        val intent = Intent(app, MainSettingsActivity::class.java).putExtra("extra", 1)
        // setup runs the activity to resumed, by which point injection has filled prefs and
        // viewModelFactory.
        val activity = Robolectric.buildActivity(MainSettingsActivity::class.java, intent).setup().get()
        assertNotNull(activity.prefs)
        assertNotNull(activity.viewModelFactory)
        // Lets the NavHostFragment add its start destination before the child fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val fragment = navHost.childFragmentManager.fragments.single() as MainSettingsFragment
        assertNotNull(fragment.prefs)
        assertTrue(fragment.getViewModel(SettingsViewModel::class.java) is SettingsViewModel)
    }

    @Test
    fun workersRunThroughTheGraphAndWorkManagersOwnThroughItsDefaultFactory() {
        val workManager = WorkManager.getInstance(app)
        // Enqueued as unique work, which is read back by its name below.
        DeletePinAppWorker.enqueue(app, "com.example.pinned")
        // DiagnosticsWorker comes from WorkManager itself, so the graph does not build it.
        val own = OneTimeWorkRequest.from(DiagnosticsWorker::class.java)
        workManager.enqueue(own)
        // Waits up to 60 s; the unique-work list plus the single info must come to exactly two
        // entries, both succeeded.
        val infos = awaitWork(60_000) {
            workManager.getWorkInfosForUniqueWork("delete_pin_app_tag").get() + workManager.getWorkInfoById(own.id).get()
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), infos.map { it.state })
    }
}
