/*
 * Drives the launcher entry and the home screen under Robolectric: the splash is launched with the
 * app's launch intent, its permission request is answered by hand, and the activity it opens next
 * is read from the shadow application's started-activity queue. The helpers share that queue, so
 * answer must run before any check of the next activity, because it takes the system permission
 * screen off the queue first. openHome grants everything, reports fixed RAM and storage figures
 * and polls the main looper until both percent labels fill. WorkManager is reset after each test.
 */
package com.obritra.android.home

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.base.widget.charts.ProgressView
import com.obritra.android.device.DeviceFigures
import com.obritra.android.device.DeviceStorage
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.home.MainActivity
import com.obritra.android.ui.modules.splash.SplashActivity
import com.obritra.android.ui.modules.storage.CleanStorageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceStorage::class])
class SplashAndHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The three permissions the splash is expected to request, in this order; answer compares the
     * request against this list element by element.
     */
    private val asked = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

    @After
    fun tearDown() = resetWorkManager()

    /** Installed as a system app: every manifest permission is granted but the ones the splash asks for. */
    private fun install() = shadowOf(app).grantPermissions(*app.packageManager
        .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.filter { it !in asked }.toTypedArray())

    /**
     * The !! throws if the manifest has no launcher activity; setup carries the splash through
     * create, start and resume, so its permission check has already run when this returns.
     */
    private fun launchSplash(extra: Boolean = false) = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("open_clean_storage", extra)).setup().get()

    private fun answer(splash: SplashActivity, result: Int) {
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(asked, request.requestedPermissions.toList())
        // Asking for permissions starts the system permission screen; taking it off the queue here
        // lets the caller's next nextStartedActivity see what the splash opens afterwards.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        // Granting in the shadow before the callback makes any permission check the splash makes
        // on the result agree with the result array.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Every requested permission gets the same result, one entry per permission.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(asked.size) { result })
    }

    @Test
    fun splashOpensHomeOnceAllowedAndCleanStorageFromTheShortcut() {
        install()
        val splash = launchSplash()
        answer(splash, PackageManager.PERMISSION_GRANTED)
        // Once all three are granted, the splash opens the home activity and finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // The permissions are still granted from the first launch, so a launch carrying the
        // shortcut extra asks for nothing and goes to clean storage instead.
        val shortcut = launchSplash(extra = true)
        assertNull(shadowOf(shortcut).lastRequestedPermission)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CleanStorageActivity::class.java.name, next.component!!.className)
        // The clean-storage screen must be started with FLAG_ACTIVITY_CLEAR_TASK, which clears the
        // existing task before it opens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(shortcut.isFinishing)
    }

    @Test
    fun splashOnlyFinishesOnALauncherTapThatLandsOnARunningTask() {
        install()
        val controller = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Marked as not the task root before setup, so onCreate already sees it, as when a
        // launcher tap brings an app whose task is running to the front.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val splash = controller.setup().get()
        // The splash finishes at once: it neither asks for permissions nor starts anything.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun splashClosesWhenDenied() {
        install()
        val splash = launchSplash()
        answer(splash, PackageManager.PERMISSION_DENIED)
        // Runs any work the splash posted after the denial before checking that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    /** Home on a device with 3 of 4 GB RAM and 48 of 64 GB storage used, once both percents show. */
    private fun openHome(): MainActivity {
        install()
        // Also grants the three the splash asks for, so the home screen starts with every manifest
        // permission.
        shadowOf(app).grantPermissions(*asked.toTypedArray())
        // 4 GB total with 1 GB available is 3 GB used, or 75%; 64 GB with 16 GB free is 48 GB
        // used, also 75%.
        DeviceFigures.report(app, ramTotal = 4_000_000_000, ramAvailable = 1_000_000_000, storageTotal = 64_000_000_000, storageFree = 16_000_000_000)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val text = { id: Int -> home.findViewById<TextView>(id).text.toString() }
        // Polls up to 100 times, about five seconds with the 50 ms sleeps, idling the main looper
        // on each pass so posted updates reach the labels; it returns even if they stay empty, and
        // the assertions then fail.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text(ViewIds.percentStorageTV).isNotEmpty() && text(ViewIds.percentRamTV).isNotEmpty()) break
            Thread.sleep(50)
        }
        return home
    }

    @Test
    fun homeShowsTheFiguresTheDeviceReportsAndArmsTheReminders() {
        val home = openHome()
        val text = { id: Int -> home.findViewById<TextView>(id).text.toString() }
        // Sizes show with two decimals and the percent as a whole number; each ProgressView takes
        // the same 75.
        assertEquals("75%", text(ViewIds.percentStorageTV))
        assertEquals("48.00 GB used of 64.00 GB", text(ViewIds.usedStorageTV))
        assertEquals(75, home.findViewById<ProgressView>(ViewIds.usedStorageView).progress)
        assertEquals("75%", text(ViewIds.percentRamTV))
        assertEquals("3.00 GB used of 4.00 GB", text(ViewIds.usedRamTV))
        assertEquals(75, home.findViewById<ProgressView>(ViewIds.usedRamView).progress)
        // Four entries in the home list and two armed alarms are expected by the time both
        // percents show.
        assertEquals(4, home.findViewById<RecyclerView>(ViewIds.recyclerView).adapter!!.itemCount)
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun homeShowsTheStorageFiguresWhereThePercentSignStandsApart() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            val home = openHome()
            assertEquals(75, home.findViewById<ProgressView>(ViewIds.usedStorageView).progress)
            // In French the percent sign is set off by a space, so only the leading number of the
            // label is compared.
            assertTrue(home.findViewById<TextView>(ViewIds.percentStorageTV).text.startsWith("75"))
        } finally {
            // Restores the default locale so later tests in the same JVM keep the one they started
            // with.
            Locale.setDefault(locale)
        }
    }
}
