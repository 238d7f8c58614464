/*
 * Covers the boost-memory screen end to end. Apps are installed into the shadow package manager,
 * their processes and per-process PSS are fed to the ActivityManager shadow, and pins are seeded
 * or read through a pin store. Tests then drive the real activity with clicks and use idleUntil to
 * wait for views that appear after async work. One test also drives the boost settings opened from
 * the toolbar menu, and one drives the uninstall receiver, which queues pin cleanup as unique
 * work.
 */
package com.obritra.android.memory

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obritra.android.ViewIds
import com.obritra.android.adapter.RunningAppAdapter
import com.obritra.android.data.persistence.models.PinAppModel
import com.obritra.android.device.DeviceActivityManager
import com.obritra.android.device.DevicePackageManager
import com.obritra.android.idle
import com.obritra.android.idleUntil
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.phonekeeper.R
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.memory.BoostMemoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Boost memory, process boost, good memory, boost settings, pin apps and pin cleanup. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceActivityManager::class, DevicePackageManager::class])
class MemoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val am = app.getSystemService(ActivityManager::class.java)
    /**
     * Pin store over the database DatabaseModule provides for this application; tests seed pins
     * before opening screens and read them back afterwards.
     */
    private val pins = com.obritra.android.di.database.DatabaseModule()
        .providePinAppStore(DatabaseModule().provideDatabase(app))

    @After
    fun tearDown() = resetWorkManager()

    /** Opened from the home screen's boost tile, with its RAM figures. */
    private fun openBoost() = Robolectric.buildActivity(BoostMemoryActivity::class.java,
        Intent(app, BoostMemoryActivity::class.java)
            .putExtra("extra", 52).putExtra("extra2_id", "2.1 GB").putExtra("extra3_id", "4 GB"))
        .setup().get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun boostListsTheUnpinnedBackgroundAppsBiggestFirstAndFreesTheirMemory() {
        // Each package is installed with the uid that its process below carries.
        listOf("app.small" to 10002, "app.big" to 10001, "app.pinned" to 10003, "app.front" to 10004)
            .forEach { app.install(it.first, it.second) }
        // app.pinned is pinned, so it must stay out of the list even though its process is cached.
        runBlocking { pins.insertPinnedApps(listOf(PinAppModel("app.pinned", "Pinned", true))) }
        // app.front runs in the foreground, and pid 5 runs app.small under another user's uid;
        // neither should be listed or killed.
        shadowOf(am).setProcesses(listOf(
            process("app.small", 2, 10002, IMPORTANCE_CACHED),
            process("app.big", 1, 10001, IMPORTANCE_CACHED),
            process("app.pinned", 3, 10003, IMPORTANCE_CACHED),
            process("app.front", 4, 10004, IMPORTANCE_FOREGROUND),
            process("app.small", 5, 1010002, IMPORTANCE_CACHED)))  // another user's
        // Each pid's PSS is the second number times 1024: pid 1 (app.big) gets 300 and pid 2
        // (app.small) 100, so app.big lists first.
        listOf(1 to 300, 2 to 100, 3 to 50, 4 to 80, 5 to 70).forEach {
            DeviceActivityManager.setProcessPss(it.first, it.second * 1024)
        }

        val screen = openBoost().window.decorView
        // The boost button shows only after the list has loaded.
        idleUntil { screen.findViewById<View>(ViewIds.btn_boost_now).visibility == View.VISIBLE }
        // The percent and sizes come from the intent extras, not from the device.
        assertEquals("52%", screen.text(ViewIds.txt_number_percent))
        assertEquals("2.1 GB/4 GB", screen.text(ViewIds.txt_memory_info))
        val list = screen.findViewById<RecyclerView>(ViewIds.recyclerView).adapter as RunningAppAdapter
        // Only this user's two cached, unpinned processes remain, biggest PSS first.
        assertEquals(listOf("app.big", "app.small"), list.currentList.map { it.packageName })

        screen.findViewById<View>(ViewIds.btn_boost_now).performClick()
        // The ?. is needed because the back button is only found once the result layout is shown.
        idleUntil { screen.findViewById<View>(ViewIds.btn_back_to_main)?.visibility == View.VISIBLE }
        // The freed figure is the two boosted apps' 300 + 100; pids 1 and 2 are gone, leaving the
        // pinned, foreground and other user's processes.
        assertEquals("400", screen.text(ViewIds.txt_number_percent))
        assertEquals(listOf(3, 4, 5), am.runningAppProcesses.map { it.pid })
    }

    @Test
    fun withNoAppRunningTheMemoryIsGood() {
        // With no process running, the screen shows the good-memory line built from the extras.
        val screen = openBoost().window.decorView
        idleUntil { screen.findViewById<View>(ViewIds.ramInfoTV) != null }
        assertEquals("Memory is good: 2.1 GB of 4 GB RAM used", screen.text(ViewIds.ramInfoTV))
    }

    @Test
    fun saveRamAppliesTheProcessLimitAndPinsPersistAcrossARestart() {
        app.install("app.notes", 10005)
        var screen = openBoost().window.decorView
        idleUntil { screen.findViewById<View>(ViewIds.ramInfoTV) != null }
        // Opens the boost settings through the toolbar's settings action; idle lets them appear.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_menu_settings, 0)
        idle()
        screen.findViewById<View>(ViewIds.layout_save_ram).performClick()
        // Turning save RAM on goes through the confirmation dialog; OK sets the process limit to
        // 0.
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.okTV).performClick()
        assertEquals(0, DeviceActivityManager.getProcessLimit())
        assertTrue(screen.findViewById<SwitchCompat>(ViewIds.switch_save_ram).isChecked)
        Thread.sleep(700)  // taps closer than 600 ms are dropped as one
        // Turning it off needs no dialog and puts the limit back to -1.
        screen.findViewById<View>(ViewIds.layout_save_ram).performClick()
        assertEquals(-1, DeviceActivityManager.getProcessLimit())
        assertFalse(screen.findViewById<SwitchCompat>(ViewIds.switch_save_ram).isChecked)

        // Opens the pin list and waits until a laid-out row has a name text equal to the package
        // name; childCount falls back to 0 while the list is not inflated yet.
        fun pinRow(packageName: String): View {
            screen.findViewById<View>(ViewIds.layout_pin_app).performClick()
            var row: View? = null
            idleUntil {
                val list = screen.findViewById<RecyclerView>(ViewIds.recyclerView)
                row = (0 until (list?.childCount ?: 0)).map { list.getChildAt(it) }
                    .firstOrNull { it.text(ViewIds.txt_app_name) == packageName }
                row != null
            }
            return row!!
        }
        pinRow("app.notes").performClick()
        // Tapping the row pins the app; the wait holds until the store lists it as the only pinned
        // app.
        idleUntil { runBlocking { pins.getPinnedApps(true) }.map { it.packageName } == listOf("app.notes") }

        // A fresh activity has to read the pin back from the database, so a checked switch shows
        // that it persisted.
        screen = openBoost().window.decorView
        idleUntil { screen.findViewById<View>(ViewIds.ramInfoTV) != null }
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_menu_settings, 0)
        idle()
        assertTrue(pinRow("app.notes").findViewById<SwitchCompat>(ViewIds.switch_pin_app).isChecked)
    }

    @Test
    fun anUninstalledAppLosesItsPin() {
        // Two pins, of which only the removed package's should go.
        runBlocking { pins.insertPinnedApps(listOf(PinAppModel("app.gone", "Gone", true), PinAppModel("app.kept", "Kept", true))) }
        // Robolectric registers the manifest's filter without its data scheme: the broadcast goes
        // to the receiver registered for its action
        shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction(Intent.ACTION_PACKAGE_FULLY_REMOVED) }
            .broadcastReceiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:app.gone")))
        // Cleanup runs as unique work; the wait needs the work queued and every entry succeeded.
        idleUntil {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("delete_pin_app_tag").get()
                .let { it.isNotEmpty() && it.all { work -> work.state == WorkInfo.State.SUCCEEDED } }
        }
        assertEquals(listOf("app.kept"), runBlocking { pins.getAllPinnedApps() }.map { it.packageName })
    }
}
