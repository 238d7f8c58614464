/*
 * Calls getDuplicateContactsGroups directly, without the worker, over contacts added through
 * ContactsProviderStandIn. Three callbacks record what the scan emits: found groups, pause events
 * and finish events. Assertions then compare those lists.
 */
package com.obritra.android.contacts

import android.app.Application
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.obritra.android.device.ContactsProviderStandIn
import com.obritra.android.util.duplicate.DuplicateContactModel
import com.obritra.android.util.getDuplicateContactsGroups
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The duplicate-contact scan (util getDuplicateContactsGroups) resumed over the contacts-provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactScanRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val groups = mutableListOf<List<DuplicateContactModel>>()
    /**
     * Each pause event carries an Int together with a list of number strings.
     */
    private val paused = mutableListOf<Pair<Int, List<String>>>()
    /**
     * Each Int the finish callback reports, in the order received.
     */
    private val finished = mutableListOf<Int>()

    @Before
    fun setUp() {
        ContactsProviderStandIn.install(app)
        // Each test starts with a SIM country of vn. The second test switches to us before adding
        // its contacts.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("vn")
    }

    @Test
    fun aResumeFromARawIdThatIsGoneStartsOverWithoutTheReportedNumbers() {
        ContactsProviderStandIn.addContact(app, "An Nguyen", "0911111111")
        ContactsProviderStandIn.addContact(app, "An Nguyen", "0922222222")
        ContactsProviderStandIn.addContact(app, "Binh Tran", "0912345678")
        ContactsProviderStandIn.addContact(app, "Chi Le", "+84 912 345 678")

        // the worker keeps the numbers already reported as a JSON array (list_phone_duplicated)
        runBlocking {
            // Numbers already reported are passed as a JSON array of their text, built with Gson.
            app.getDuplicateContactsGroups(7L, true, 999, Gson().toJson(listOf("+84 912 345 678")),
                { groups.add(it) }, { paused.add(it) }, { finished.add(it) })
        }

        // With the listed number already reported, the scan yields no group and no pause, and
        // finishes once with 1.
        assertTrue(groups.isEmpty())
        assertTrue(paused.isEmpty())
        assertEquals(listOf(1), finished)
    }

    @Test
    fun aNumberThePhoneLibraryCannotReadLeavesTheScanToFinish() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        ContactsProviderStandIn.addContact(app, "Balance", "*101#")
        ContactsProviderStandIn.addContact(app, "Ann Lee", "2125550100")
        ContactsProviderStandIn.addContact(app, "Bob Ray", "2125550100")

        runBlocking {
            app.getDuplicateContactsGroups(7L, false, 0, "", { groups.add(it) }, { paused.add(it) }, { finished.add(it) })
        }

        // Two finish events, 0 then 1, arrive even though one number is *101#, and the two
        // contacts sharing 2125550100 still form a group.
        assertEquals(listOf(0, 1), finished)
        assertTrue(groups.any { group -> group.map { it.name }.containsAll(listOf("Ann Lee", "Bob Ray")) })
    }
}
