/*
 * Starts MainSettingsActivity with an Int extra named "extra" and checks which navigation
 * destination it opens. It then clicks the settings rows and the about screen's links and reads
 * the activity or screen each click starts. start() builds each activity through Robolectric and
 * calls idle() before returning it. destination() reads the nav controller of
 * R.id.navHostFragment. SecurityApp.install is called late in settingsRowsOpenTheirScreens, after
 * the check that the security row is hidden, because it changes what that row shows.
 */
package com.obritra.android.reminders

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.navigation.Navigation
import com.obritra.android.ViewIds
import com.obritra.android.device.SecurityApp
import com.obritra.android.idle
import com.obritra.android.phonekeeper.R
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.settings.MainSettingsActivity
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

/** MainSettingsActivity, its settings rows and the about screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Calls resetWorkManager() after each test, as StorageJobsTest does in its own teardown.
     */
    @After
    fun tearDown() = resetWorkManager()

    /**
     * Builds the activity from an explicit intent that carries extra, drives it through setup()
     * (create, start, resume) and calls idle() before handing it back.
     */
    private fun start(extra: Int) = Robolectric.buildActivity(MainSettingsActivity::class.java,
        Intent(app, MainSettingsActivity::class.java).putExtra("extra", extra)).setup().get().also { idle() }

    /**
     * Null when the nav controller has no current destination; otherwise the id of the screen it
     * shows.
     */
    private fun MainSettingsActivity.destination() =
        Navigation.findNavController(this, R.id.navHostFragment).currentDestination?.id

    @Test
    fun extraChoosesTheStartScreenAndTheRemindersAreCleared() {
        // Two notifications are posted before start(4), so the next assertions can see that
        // starting the activity removes them.
        val manager = app.getSystemService(NotificationManager::class.java)
        listOf(100001, 100002).forEach {
            manager.notify(it, NotificationCompat.Builder(app, "c").setSmallIcon(R.drawable.ic_notification).build())
        }
        assertEquals(R.id.cleanStorageSettingsFragment2, start(4).destination())
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertEquals(R.id.mainSettingsFragment, start(1).destination())
        assertEquals(R.id.aboutUsFragment, start(2).destination())
        assertEquals(R.id.quickCleanStorageFragment2, start(3).destination())
        // Extra 0 opens no screen: the activity is already finishing after setup.
        assertTrue(start(0).isFinishing)
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        var activity = start(1)
        // Before SecurityApp.install the security row is GONE.
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.securityLayout).visibility)

        activity.findViewById<View>(ViewIds.cleanStorageSettingsLayout).performClick()
        idle()
        assertEquals(R.id.cleanStorageSettingsFragment2, activity.destination())

        activity = start(1)
        activity.findViewById<View>(ViewIds.boostSpeedLayout).performClick()
        idle()
        val nav = Navigation.findNavController(activity, R.id.navHostFragment)
        assertEquals(R.id.boostSettingFragment2, nav.currentDestination?.id)
        // The boost screen is opened with a true boolean argument under the key "extra".
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("extra"))

        activity = start(1)
        activity.findViewById<View>(ViewIds.notificationLayout).performClick()
        val notificationSettings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notificationSettings.action)
        // The notification row starts the system screen for this package's notification settings,
        // not a screen of the app.
        assertEquals(app.packageName, notificationSettings.getStringExtra("android.provider.extra.APP_PACKAGE"))

        // with the security app installed its row shows and opens its settings
        SecurityApp.install(app)
        activity = start(1)
        activity.findViewById<View>(ViewIds.securityLayout).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertEquals("net.obritra.elbenex.device.ui.settings.SettingActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheTermsAndPrivacyLinks() {
        val activity = start(2)
        assertEquals("Version 1.0.39", activity.findViewById<TextView>(ViewIds.tvVersionApp).text.toString())
        activity.findViewById<View>(ViewIds.tvTermsConditions).performClick()
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals("com.obritra.android.vinaccount.terms.ViewTermsActivity", terms.component!!.className)
        // Terms and privacy open activities told apart by the Int extra "mode": 3 for terms here,
        // and 4 for privacy below.
        assertEquals(3, terms.getIntExtra("mode", 0))
        activity.findViewById<View>(ViewIds.tvPrivacyPolicy).performClick()
        assertEquals(4, shadowOf(activity).nextStartedActivity.getIntExtra("mode", 0))
        // nextStartedActivity removes each intent it returns, so null means no activity was
        // started beyond the two read above.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
