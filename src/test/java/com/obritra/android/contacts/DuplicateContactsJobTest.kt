/*
 * Drives the duplicate-contact screen end to end under Robolectric. Each test adds contacts
 * through ContactsProviderStandIn and opens DuplicateContactActivity. It then runs the main looper
 * in 20 ms steps until the unique work named duplicate_contacts_worker_tag has finished and both
 * tabs have hidden their progress view. Helpers reach the tabs through the NavHostFragment's
 * current fragment, and read rows by scrolling the RecyclerView before taking a view holder.
 * Assertions check the adapters' lists, the visible texts, the provider's aggregation rows and the
 * navigation back stack.
 */
package com.obritra.android.contacts

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract.AggregationExceptions
import android.provider.ContactsContract.RawContacts
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.obritra.android.ViewIds
import com.obritra.android.adapter.DuplicateContactsAdapter
import com.obritra.android.device.ContactsProviderStandIn
import com.obritra.android.idleUntil
import com.obritra.android.phonekeeper.R
import com.obritra.android.resetWorkManager
import com.obritra.android.ui.modules.contact.DuplicateContactActivity
import com.obritra.android.ui.modules.contact.DuplicateNameFragment
import com.obritra.android.ui.modules.contact.DuplicateNumberFragment
import com.obritra.android.ui.modules.contact.LinkedContactsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Duplicate contacts as deep clean opens them (DuplicateContactActivity with "extra" 0 = a new scan),
 * in the real app: the scan runs through WorkManager and the app's WorkerFactory over the
 * contacts-provider stand-in, the Name and Number tabs fill, a group is linked.
 */
@RunWith(RobolectricTestRunner::class)
class DuplicateContactsJobTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: DuplicateContactActivity

    @Before
    fun setUp() {
        ContactsProviderStandIn.install(app)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("vn")
    }

    /**
     * Clears the WorkManager instance so that the next test's app can initialize its own.
     */
    @After
    fun tearDown() = resetWorkManager()

    /** Runs the main looper, frames included. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Allows up to 60 seconds per wait, since the scan runs through WorkManager in the background.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = idleUntil(what, 60_000, condition)

    /**
     * Counts as finished only when the unique work exists and every entry has reached a finished
     * state, so an empty list means not yet started rather than done.
     */
    private fun scanFinished() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("duplicate_contacts_worker_tag")
        .get().let { it.isNotEmpty() && it.all { info -> info.state.isFinished } }

    /** Opens the screen with a new scan and waits until the scan's results reach both tabs. */
    private fun openScreen() {
        // An extra of 0L opens the screen with a new scan, and setup() carries the activity
        // through its lifecycle to resumed.
        activity = Robolectric.buildActivity(DuplicateContactActivity::class.java,
            Intent(app, DuplicateContactActivity::class.java).putExtra("extra", 0L)).setup().get()
        waitFor("the scan") { scanFinished() }
        // Both tabs must hide progressContacts before the test reads their lists.
        waitFor("both tabs") { listOf(tab<DuplicateNameFragment>(), tab<DuplicateNumberFragment>()).all {
            it.view<View>(R.id.progressContacts).visibility == View.GONE } }
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * The fragment the NavHostFragment currently shows, which holds the tabs on the main screen
     * and is LinkedContactsFragment after a link.
     */
    private fun current(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    /**
     * single() fails if the current fragment holds no tab of type T, or more than one.
     */
    private inline fun <reified T : Fragment> tab(): T = current().childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /**
     * The list the adapter last received, one inner list per duplicate group.
     */
    private fun Fragment.groups() = (view<RecyclerView>(R.id.recyclerView).adapter as DuplicateContactsAdapter).currentList

    /**
     * Scrolls first and then runs the looper so that the holder at position is laid out. The !!
     * fails if it was not bound.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every shown TextView, depth first. Hidden views and their children add
     * nothing, so the counts reflect what is on screen.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun scanShowsOneGroupPerTabAndTheEmptyStateWithoutDuplicates() {
        openScreen()
        listOf(tab<DuplicateNameFragment>(), tab<DuplicateNumberFragment>()).forEach {
            assertEquals(View.VISIBLE, it.view<View>(R.id.statusTV).visibility)
            assertTrue(it.groups().isEmpty())
        }
        // Contacts are added only after the empty-state pass, and a second openScreen starts a new
        // scan over them.
        activity.finish()

        val an1 = ContactsProviderStandIn.addContact(app, "An Nguyen", "0911111111")
        val an2 = ContactsProviderStandIn.addContact(app, "An Nguyen", "0922222222")
        val binh = ContactsProviderStandIn.addContact(app, "Binh Tran", "0912345678")
        val chi = ContactsProviderStandIn.addContact(app, "Chi Le", "+84 912 345 678")
        ContactsProviderStandIn.addContact(app, "Dung Pham", "0933333333")
        openScreen()

        val names = tab<DuplicateNameFragment>()
        // Groups are compared as sets of raw ids, so the order within a group does not matter.
        assertEquals(listOf(setOf(an1, an2)), names.groups().map { g -> g.map { it.rawID }.toSet() })
        // the group title and its two rows
        assertEquals(3, texts(names.requireView()).count { it == "An Nguyen" })
        val numbers = tab<DuplicateNumberFragment>()
        assertEquals(listOf(setOf(binh, chi)), numbers.groups().map { g -> g.map { it.rawID }.toSet() })
        assertTrue(texts(numbers.requireView()).containsAll(listOf("Binh Tran", "Chi Le")))
        // a row bound again keeps one divider
        numbers.view<RecyclerView>(R.id.recyclerView).adapter!!.notifyDataSetChanged()
        // After a full rebind, the nested list of row 0 must still have exactly one item
        // decoration.
        assertEquals(1, numbers.view<RecyclerView>(R.id.recyclerView).row(0).findViewById<RecyclerView>(ViewIds.recyclerView).itemDecorationCount)
        listOf(names, numbers).forEach {
            assertEquals(View.GONE, it.view<View>(R.id.statusTV).visibility)
            assertFalse(texts(it.requireView()).contains("Dung Pham"))
            assertFalse(it.groups().flatten().any { c -> c.name == "Dung Pham" })
        }
    }

    @Test
    fun linkingAGroupJoinsTheContactsAndListsThem() {
        val an1 = ContactsProviderStandIn.addContact(app, "An Nguyen", "0911111111")
        val an2 = ContactsProviderStandIn.addContact(app, "An Nguyen", "0922222222")
        ContactsProviderStandIn.addContact(app, "Binh Tran", "0912345678")
        ContactsProviderStandIn.addContact(app, "Chi Le", "+84 912 345 678")
        ContactsProviderStandIn.addContact(app, "Dung Pham", "0933333333")
        openScreen()

        val names = tab<DuplicateNameFragment>()
        // Selecting the only name group enables linkBT.
        names.view<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.checkedIV).performClick()
        assertTrue(names.view<View>(R.id.linkBT).isEnabled)
        names.view<View>(R.id.linkBT).performClick()
        waitFor("the linked list") { current() is LinkedContactsFragment }

        val linked = current()
        assertEquals("1 linked contacts created", linked.view<TextView>(R.id.linkedContactsTV).text.toString())
        assertTrue(texts(linked.requireView()).contains("An Nguyen"))
        // the provider holds the link: a KEEP_TOGETHER exception and one contact for both raw contacts
        app.contentResolver.query(AggregationExceptions.CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(AggregationExceptions.TYPE_KEEP_TOGETHER, it.getInt(it.getColumnIndexOrThrow(AggregationExceptions.TYPE)))
        }
        val contactIds = listOf(an1, an2).map { raw ->
            app.contentResolver.query(RawContacts.CONTENT_URI, arrayOf(RawContacts.CONTACT_ID), "${RawContacts._ID} = ?", arrayOf(raw), null)!!
                .use { it.moveToFirst(); it.getLong(0) }
        }
        // Both raw contacts now map to the same contact id.
        assertEquals(1, contactIds.toSet().size)

        // back on the screen, a new scan no longer finds the linked pair; the number group stays
        activity.onBackPressed()
        idle()
        // The back press triggers a new scan, and the wait lasts until the name tab shows its
        // empty status.
        waitFor("the new scan") { scanFinished() && tab<DuplicateNameFragment>().view<View>(R.id.statusTV).visibility == View.VISIBLE }
        assertEquals(View.GONE, tab<DuplicateNameFragment>().view<View>(R.id.recyclerView).visibility)
        val numbers = tab<DuplicateNumberFragment>()
        assertEquals(1, numbers.groups().size)

        // a second link opens the linked list once: one back press returns to the screen
        numbers.view<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.checkedIV).performClick()
        numbers.view<View>(R.id.linkBT).performClick()
        waitFor("the linked list again") { current() is LinkedContactsFragment }
        idle()
        // After the second link, exactly one entry sits on the back stack, so a single back press
        // returns to the screen.
        assertEquals(1, host().childFragmentManager.backStackEntryCount)
    }

    @Test
    fun anOverlappingNumberGroupIsRefused() {
        // The first contact holds both numbers, so the two number groups share that contact.
        ContactsProviderStandIn.addContact(app, "An Nguyen", "0911111111", "0922222222")
        ContactsProviderStandIn.addContact(app, "Binh Tran", "+84 911 111 111")
        ContactsProviderStandIn.addContact(app, "Chi Le", "0922222222")
        openScreen()

        val numbers = tab<DuplicateNumberFragment>()
        assertEquals(2, numbers.groups().size)
        val rows = numbers.view<RecyclerView>(R.id.recyclerView)
        rows.row(0).findViewById<View>(R.id.checkedIV).performClick()
        // Selecting the second group, which overlaps the first, is refused with a toast and leaves
        // only the first checked.
        rows.row(1).findViewById<View>(R.id.checkedIV).performClick()
        idle()
        assertEquals(app.getString(R.string.label_select_overlap_group), ShadowToast.getTextOfLatestToast())
        assertFalse(rows.row(1).findViewById<CheckBox>(R.id.checkedIV).isChecked)
        assertTrue(rows.row(0).findViewById<CheckBox>(R.id.checkedIV).isChecked)
    }

    @Test
    fun findMoreResumesTheNumberScanAfterThirtyNumbers() {
        (1..33).forEach { ContactsProviderStandIn.addContact(app, "Local $it", "09010000%02d".format(it)) }
        (1..33).forEach { ContactsProviderStandIn.addContact(app, "Intl $it", "+84 901 0000%02d".format(it)) }
        openScreen()

        val numbers = tab<DuplicateNumberFragment>()
        // The first pass lists 31 entries, and the row at position 30 shows the find-more text.
        assertEquals(31, numbers.groups().size)
        val findMore = numbers.view<RecyclerView>(R.id.recyclerView).row(30).findViewById<TextView>(R.id.findMoreDuplicatesTV)
        assertEquals(View.VISIBLE, findMore.visibility)
        findMore.performClick()
        assertEquals(View.VISIBLE, numbers.view<View>(R.id.filterProgress).visibility)
        waitFor("the resumed scan") { scanFinished() && numbers.view<View>(R.id.filterProgress).visibility == View.GONE }
        // Once resumed, the scan lists all 33 pairs, each with two contacts.
        assertEquals(33, numbers.groups().size)
        assertTrue(numbers.groups().all { it.size == 2 })
    }
}
