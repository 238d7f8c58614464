/*
 * Runs one-tap optimize from the home screen through its four steps: closing background apps,
 * clearing app caches, ranking battery drain and a security scan. A test first seeds the shadows,
 * which may cover processes in ActivityManager, cache sizes and quotas in StorageStatsManager,
 * battery usage with a power profile in BatteryStatsHelper, pins in the database and a security
 * app. It then opens the optimize screen and waits for the completed view. Battery usage is static
 * state, so tearDown clears it along with WorkManager.
 */
package com.obritra.android.memory

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.android.internal.os.BatterySipper
import com.android.internal.os.BatteryStatsHelper
import com.android.internal.os.PowerProfile
import com.obritra.android.ViewIds
import com.obritra.android.data.persistence.models.PinAppModel
import com.obritra.android.device.DeviceActivityManager
import com.obritra.android.device.DevicePackageManager
import com.obritra.android.device.DeviceStorageStatsManager
import com.obritra.android.device.SecurityApp
import com.obritra.android.idle
import com.obritra.android.idleUntil
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.makeSystemApp
import com.obritra.android.phonekeeper.R
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.home.MainActivity
import com.obritra.android.ui.modules.optimize.EmptyUidStats
import com.obritra.android.ui.modules.optimize.OptimizeFragment
import com.obritra.android.ui.modules.optimize.OptimizeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** One-tap optimize from the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceActivityManager::class, DevicePackageManager::class, DeviceStorageStatsManager::class])
class OptimizeTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val am = app.getSystemService(ActivityManager::class.java)

    @After
    fun tearDown() {
        resetWorkManager()
        // Empty usage and no profile, so later tests do not inherit this test's battery figures.
        BatteryStatsHelper.setDeviceUsage(emptyList(), 0, null)
    }

    private fun openOptimize(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the home screen finish its startup work before the optimize button is tapped.
        idle()
        home.findViewById<View>(ViewIds.optimizeNowBT).performClick()
        // the optimize screen opens without running the main looper, which the security scan needs
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
            .executePendingTransactions()
        return home
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The completed label becomes visible once every step is done.
     */
    private fun MainActivity.completed() = findViewById<View>(ViewIds.completedTV).visibility == View.VISIBLE

    @Test
    fun optimizeNowRunsTheFourStepsToTheCompletedScreen() {
        app.makeSystemApp()
        // Installed with uids 10001 to 10003, matching the processes, cache quotas and battery
        // entries below.
        listOf("app.big" to 10001, "app.small" to 10002, "app.pinned" to 10003).forEach { app.install(it.first, it.second) }
        runBlocking {
            com.obritra.android.di.database.DatabaseModule().providePinAppStore(DatabaseModule().provideDatabase(app))
                .insertPinnedApps(listOf(PinAppModel("app.pinned", "Pinned", true)))
        }
        // Only app.big and app.pinned run; app.small has cache but no process.
        shadowOf(am).setProcesses(listOf(process("app.big", 1, 10001, IMPORTANCE_CACHED),
            process("app.pinned", 3, 10003, IMPORTANCE_CACHED)))
        val stats = shadowOf(app.getSystemService(StorageStatsManager::class.java))
        listOf(Triple("app.big", 80_000_000L, 50_000_000L), Triple("app.small", 10_000_000L, 20_000_000L))
            .forEachIndexed { i, (packageName, cache, quota) ->
                stats.addStorageStats(StorageManager.UUID_DEFAULT, packageName, UserHandle.of(0),
                    StorageStats().apply { cacheBytes = cache })
                // forEachIndexed gives app.big uid 10001 and app.small uid 10002 for the quotas.
                DeviceStorageStatsManager.setCacheQuota(10001 + i, quota)
            }
        // Uid 10001 uses 300 of the 500 mAh counted with 40% discharged, which is 24%; uid 10002
        // gets 8%, which is not above a fifth of 40%.
        BatteryStatsHelper.setDeviceUsage(listOf(
            BatterySipper(BatterySipper.DrainType.APP, EmptyUidStats(10001), 300.0),
            BatterySipper(BatterySipper.DrainType.APP, EmptyUidStats(10002), 100.0),
            BatterySipper(BatterySipper.DrainType.SCREEN, null, 100.0)), 40,
            object : PowerProfile() { override fun getAveragePower(type: String) = 200.0 })
        // With the security app installed naming app.small, the scan is expected to find one
        // threat.
        SecurityApp.install(app, "app.small")

        val screen = openOptimize()
        idleUntil { screen.completed() }
        // app.big's process is closed, while the pinned one keeps pid 3.
        assertEquals("1 background apps closed", screen.text(ViewIds.appProgressTV))
        assertEquals(listOf(3), am.runningAppProcesses.map { it.pid })
        // The expected 60 MB equals min(80, 50) + min(10, 20) MB over the two apps' cache and
        // quota.
        assertEquals("App caches cleared: 60.00 MB freed", screen.text(ViewIds.storageProgressTV))
        assertEquals("Battery: 1 apps drain the most", screen.text(ViewIds.batteryProgressTV))
        assertEquals("Security scan done: 1 threat found", screen.text(ViewIds.securityProgressTV))
        // The next button stays hidden on the completed screen.
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.nextBT).visibility)
    }

    @Test
    fun withoutTheSecurityAppItsRowIsHiddenAndOptimizeCompletes() {
        val screen = openOptimize()
        // The security row is already hidden right after opening, before any idling.
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.securityOverlay).visibility)
        idleUntil { screen.completed() }
        // No processes are set, so nothing is closed.
        assertEquals("0 background apps closed", screen.text(ViewIds.appProgressTV))
    }

    @Test
    fun backWhileRunningAsksThroughTheStopDialogAndStops() {
        app.makeSystemApp()
        // Installed without naming a package; the scan then waits on the security service.
        SecurityApp.install(app)
        val screen = openOptimize()
        val optimize = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as OptimizeFragment
        // the steps run until the scan, which waits for the security service that the main looper connects
        val steps = ViewModelProvider(optimize, optimize.viewModelFactory).get(OptimizeViewModel::class.java)
        // Waits up to about 5 s for the steps to start; once running is true the loop spins
        // without sleeping.
        repeat(500) { if (!steps.running) Thread.sleep(10) }
        // Back while running shows the stop dialog; stop plus idle takes navigation back to the
        // main fragment.
        screen.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.stopTV).performClick()
        idle()
        assertEquals(R.id.mainFragment,
            Navigation.findNavController(screen, R.id.navHostFragment).currentDestination?.id)
    }
}
