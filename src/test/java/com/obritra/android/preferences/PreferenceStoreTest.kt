/*
 * Checks PreferenceStore.putValue: strings that parse as booleans or numbers are stored as those
 * types, null removes the key, and unsupported value types throw.
 */
package com.obritra.android.preferences

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    @Test
    fun stringsHoldingBooleansAndNumbersAreStoredWithThatType() {
        // "TRUE" counts as a boolean despite its upper case.
        store.putValue("flag", "TRUE")
        store.putValue("count", "42")
        // 3000000000 exceeds Int.MAX_VALUE, so it has to come back through getLong.
        store.putValue("big", "3000000000")
        store.putValue("name", "yes")
        assertTrue(store.getBoolean("flag", false))
        assertEquals(42, store.getInt("count", 0))
        assertEquals(3000000000L, store.getLong("big", 0))
        // A string that is neither a boolean nor a number stays a string.
        assertEquals("yes", store.getString("name", null))
    }

    @Test
    fun nullRemovesTheKey() {
        store.putValue("clean_reminder_on", false)
        // Storing null removes the key, so the default true comes back rather than the false
        // stored before.
        store.putValue<Boolean?>("clean_reminder_on", null)
        assertTrue(store.getBoolean("clean_reminder_on", true))
        assertFalse(store.getBoolean("missing", false))
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherTypesAreRefused() {
        store.putValue("list", listOf(1))
    }
}
