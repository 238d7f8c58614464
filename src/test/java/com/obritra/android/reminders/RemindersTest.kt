/*
 * Tests the clean-storage reminders end to end. Alarms are found in the AlarmManager shadow by the
 * action of their PendingIntent's intent. fire sends one and waits for the ReminderWorker unique
 * work to succeed, and notifications are then read by id from the NotificationManager shadow.
 * Settings tests drive MainSettingsActivity and its choice dialogs, receiver tests call
 * BootCompleteReceiver and LanguageChangeReceiver directly, and getAlarmStartTime is also checked
 * alone. Preferences are written through PreferenceStore before the receivers run.
 */
package com.obritra.android.reminders

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obritra.android.ViewIds
import com.obritra.android.alarm.getAlarmStartTime
import com.obritra.android.awaitWork
import com.obritra.android.idle
import com.obritra.android.phonekeeper.R
import com.obritra.android.platform.receiver.BootCompleteReceiver
import com.obritra.android.platform.receiver.LanguageChangeReceiver
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.settings.MainSettingsActivity
import com.obritra.android.util.formatSize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile
import java.util.Calendar

/**
 * Intent actions of the schedule and junk reminder alarms, used to tell them apart in the shadow.
 */
const val SCHEDULE = "action_set_alarm_by_schedule"
const val JUNK = "action_set_alarm_for_junk"

/** Clean-storage settings, the reminder alarms, ReminderWorker and the boot and locale receivers. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val prefs by lazy { PreferenceStore(app) }

    @After
    fun tearDown() = resetWorkManager()

    /**
     * Null when no alarm with that action is scheduled, which is how cancelled alarms are checked.
     */
    private fun alarm(action: String): ShadowAlarmManager.ScheduledAlarm? =
        alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.action == action }

    /**
     * True only for a future time at 10:00 on a Saturday, the slot the weekly schedule is expected
     * to use.
     */
    private fun isSaturdayTen(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.let {
        it.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && it.get(Calendar.HOUR_OF_DAY) == 10 &&
            it.get(Calendar.MINUTE) == 0 && time > System.currentTimeMillis()
    }

    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** Fires the alarm as AlarmManager would and waits until ReminderWorker has run. */
    private fun fire(action: String) {
        // The !! fails if no alarm with that action is scheduled.
        alarms.fireAlarm(alarm(action)!!)
        assertTrue(awaitWork(20_000) { WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_worker_tag").get() }
            .all { it.state == WorkInfo.State.SUCCEEDED })
    }

    private fun clickRow(dialogRow: String) {
        // idle lets the dialog show before its list is read, and the second idle lets the choice
        // apply.
        idle()
        // Rows are matched by their label text and must already be laid out; first throws if none
        // matches.
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(ViewIds.radioName).text.toString() == dialogRow }.performClick()
        idle()
    }

    @Test
    fun settingsScreenKeepsChoicesAndArmsOrCancelsTheAlarms() {
        val activity = Robolectric.buildActivity(MainSettingsActivity::class.java,
            Intent(app, MainSettingsActivity::class.java).putExtra("extra", 4)).setup().get()
        idle()
        val view = { id: Int -> activity.findViewById<View>(id) }
        // The clean reminder is on by default.
        assertTrue((view(ViewIds.switchCleanReminder) as SwitchCompat).isChecked)

        view(ViewIds.reminderScheduleLayout).performClick()
        clickRow("Every week")
        // "Every week" is stored as code 2 and arms the schedule alarm for Saturday 10:00.
        assertEquals(2, activity.prefs.getInt("reminder_schedule", 0))
        assertEquals("Every week", (view(ViewIds.reminderScheduleDescriptionTV) as TextView).text.toString())
        assertTrue(isSaturdayTen(alarm(SCHEDULE)!!.triggerAtMs))

        view(ViewIds.junkFileLayout).performClick()
        clickRow("200 MB")
        // "200 MB" is stored as junk code 2.
        assertEquals(2, activity.prefs.getInt("junk_file", 0))
        assertEquals("200 MB", (view(ViewIds.junkFileDescriptionTV) as TextView).text.toString())

        // Turning the reminder off hides the schedule row and cancels both alarms.
        view(ViewIds.cleanReminderLayout).performClick()
        assertEquals(false, activity.prefs.getBoolean("clean_reminder_on", true))
        assertEquals(View.GONE, view(ViewIds.reminderScheduleLayout).visibility)
        assertNull(alarm(SCHEDULE))
        assertNull(alarm(JUNK))

        Thread.sleep(650) // the row ignores a second tap within 600 ms
        // Turning it back on arms both again.
        view(ViewIds.cleanReminderLayout).performClick()
        assertTrue(isSaturdayTen(alarm(SCHEDULE)!!.triggerAtMs))
        assertNotNull(alarm(JUNK))
    }

    @Test
    fun addToHomeSwitchPinsTheCleanShortcutWhenTheLauncherTakesIt() {
        // Registers a home activity so the settings screen finds a launcher and shows the
        // add-to-home row.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.vinsmart.launcher"; name = "Home" } })
        val activity = Robolectric.buildActivity(MainSettingsActivity::class.java,
            Intent(app, MainSettingsActivity::class.java).putExtra("extra", 4)).setup().get()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.addCleanToHomeLayout).visibility)
        activity.findViewById<View>(ViewIds.switchAddCleanToHome).performClick()
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("clean_shortcut_id", pinned.id)
        // The pinned shortcut must carry the same extra that the splash reads to open clean
        // storage.
        assertTrue(pinned.intent!!.getBooleanExtra("open_clean_storage", false))
    }

    @Test
    fun scheduleAlarmPostsTheReminderNamingTheScheduleAndRearms() {
        // A weekly schedule, and a junk threshold that no leftover reaches, so only the schedule
        // reminder should post.
        prefs.putValue("reminder_schedule", 2)
        prefs.putValue("junk_file", 4) // 1 GB: no junk the device holds passes it
        // Boot arms both alarms from the prefs before one is fired.
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        fire(SCHEDULE)

        // 100001 is the schedule reminder and 100002 the junk one, as the junk test below shows.
        val reminder = notifications.getNotification(100001)
        assertTrue(text(reminder), text(reminder).contains("Every week"))
        assertNull(notifications.getNotification(100002))
        // Firing arms the schedule again for the next Saturday 10:00.
        assertTrue(isSaturdayTen(alarm(SCHEDULE)!!.triggerAtMs))

        // the notification's action opens the clean-storage settings and clears the reminders
        val settings = Robolectric.buildActivity(MainSettingsActivity::class.java,
            shadowOf(reminder.actions[0].actionIntent).savedIntent).setup().get()
        idle()
        assertNotNull(settings.findViewById<View>(ViewIds.switchCleanReminder))
        assertNull(notifications.getNotification(100001))
    }

    @Test
    fun junkAlarmPostsTheJunkReminderNamingTheSizeOnlyAboveTheThreshold() {
        // A package data folder under external storage with no installed app behind it; setLength
        // gives its file 300 MB without writing the data.
        val leftover = File("/storage/emulated/0/Android/data/com.uninstalled.reminders.test")
        try {
            leftover.mkdirs()
            RandomAccessFile(File(leftover, "cache.bin"), "rw").use { it.setLength(300_000_000L) }
            // 300 MB is above the 200 MB threshold of code 2.
            prefs.putValue("junk_file", 2)
            BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
            fire(JUNK)
            // Firing both shows which reminder posts when junk is above the threshold.
            fire(SCHEDULE)

            val junk = notifications.getNotification(100002)
            // The junk text names the size in formatSize's form.
            assertTrue(text(junk), text(junk).contains(formatSize(300_000_000L)))
            assertNull(notifications.getNotification(100001)) // the schedule reminder stays quiet above the threshold
            assertNotNull(alarm(JUNK))
        } finally {
            // Deleted in finally so the leftover cannot affect other tests.
            leftover.deleteRecursively()
        }
    }

    @Test
    fun alarmTimesFollowTheScheduleCode() {
        val now = System.currentTimeMillis()
        val day = 24 * 3600_000L
        fun at(time: Long) = Calendar.getInstance().apply { timeInMillis = time }
        // Codes 1 to 4 must each fall in the future, within one, 7, 14 and 31 days, at 10 o'clock.
        listOf(1 to day, 2 to 7 * day, 3 to 14 * day, 4 to 31 * day).forEach { (code, within) ->
            val time = getAlarmStartTime(code)
            assertTrue("$code", time > now && time <= now + within && at(time).get(Calendar.HOUR_OF_DAY) == 10)
        }
        // Code 3 also lands on a Saturday, and code 4 on the last day of its month.
        assertTrue(isSaturdayTen(getAlarmStartTime(3)))
        at(getAlarmStartTime(4)).let { assertEquals(it.getActualMaximum(Calendar.DAY_OF_MONTH), it.get(Calendar.DAY_OF_MONTH)) }
        // An unknown code gives 0 instead of a time.
        assertEquals(0L, getAlarmStartTime(9))
    }

    @Test
    fun bootRearmsOrCancelsFromThePrefsAndRebuildsThePinnedShortcut() {
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // A stale pin with an old label and a plain intent, which boot is expected to replace.
        shortcuts.requestPinShortcut(ShortcutInfo.Builder(app, "clean_shortcut_id").setShortLabel("old")
            .setIntent(Intent(Intent.ACTION_VIEW)).build(), null)
        prefs.putValue("reminder_schedule", 2)
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(isSaturdayTen(alarm(SCHEDULE)!!.triggerAtMs))
        assertNotNull(alarm(JUNK))
        // Boot rebuilds the pinned shortcut with the current label and the clean-storage extra.
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals(app.getString(R.string.label_clean_storage), pinned.shortLabel)
        assertTrue(pinned.intent!!.getBooleanExtra("open_clean_storage", false))

        // With the reminder off, boot cancels both alarms instead of arming them.
        prefs.putValue("clean_reminder_on", false)
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(alarm(SCHEDULE))
        assertNull(alarm(JUNK))
    }

    @Test
    fun localeChangeRelabelsThePinnedShortcut() {
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        shortcuts.requestPinShortcut(ShortcutInfo.Builder(app, "clean_shortcut_id").setShortLabel("Nettoyer")
            .setIntent(Intent(Intent.ACTION_VIEW)).build(), null)
        // A locale change gives the pinned shortcut the label from the current resources.
        LanguageChangeReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        assertEquals(app.getString(R.string.label_clean_storage), shortcuts.pinnedShortcuts.single().shortLabel)
    }
}
