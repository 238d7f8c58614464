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

/** The duplicate-contact scan (util getDuplicateContactsGroups) over the contacts-provider stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactScanRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val groups = mutableListOf<List<DuplicateContactModel>>()
    private val paused = mutableListOf<Pair<Int, List<String>>>()
    private val finished = mutableListOf<Int>()

    @Before
    fun setUp() {
        ContactsProviderStandIn.install(app)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("vn")
    }

    private fun scan(isRestore: Boolean = false, rawId: Int = 0, exclude: String = "") = runBlocking {
        groups.clear(); paused.clear(); finished.clear()
        app.getDuplicateContactsGroups(7L, isRestore, rawId, exclude, { groups.add(it) }, { paused.add(it) }, { finished.add(it) })
    }

    private fun rawIds(type: Int) = groups.filter { it.first().typeDuplicate == type }.map { g -> g.map { it.rawID }.toSet() }

    @Test
    fun sameNameAndSameNumberInAnotherFormatMakeOneGroupEach() {
        val an1 = app.addContact("An Nguyen", "0911111111")
        val an2 = app.addContact("An Nguyen", "0922222222")
        val binh = app.addContact("Binh Tran", "0912345678")
        val chi = app.addContact("Chi Le", "+84 912 345 678")
        val dung = app.addContact("Dung Pham", "0933333333")

        scan()

        assertEquals(listOf(setOf(an1, an2)), rawIds(0))
        assertEquals(listOf(setOf(binh, chi)), rawIds(1))
        assertTrue(groups.flatten().none { it.rawID == dung })
        // both passes signal their end: 0 for names, 1 for numbers
        assertEquals(listOf(0, 1), finished)
        assertTrue(groups.flatten().all { it.scanId == 7L })
    }

    @Test
    fun numberPassPausesAfterThirtyNumbersAndResumesWithoutRepeatingThem() {
        val local = (1..33).map { app.addContact("Local $it", "09010000%02d".format(it)) }
        (1..33).forEach { app.addContact("Intl $it", "+84 901 0000%02d".format(it)) }

        scan()
        assertEquals(31, rawIds(1).size)
        val (resumeId, reported) = paused.single()
        assertEquals(local[31], resumeId.toString())
        assertEquals(listOf(0), finished)

        // the worker keeps the reported numbers as a JSON array (list_phone_duplicated)
        scan(isRestore = true, rawId = resumeId, exclude = Gson().toJson(reported))
        assertEquals(2, rawIds(1).size)
        assertEquals(listOf(1), finished)

        // a resume raw id that is gone starts from the first contact
        scan(isRestore = true, rawId = 999, exclude = Gson().toJson(reported + listOf("0901000032", "0901000033")))
        assertTrue(groups.isEmpty())
        assertEquals(listOf(1), finished)
    }
}
