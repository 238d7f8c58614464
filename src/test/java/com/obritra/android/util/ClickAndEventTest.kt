/*
 * Checks two helpers: a debounced click listener, and SingleLiveEvent. The listener is expected to
 * count a click only when 600 ms have passed since the last counted one. SingleLiveEvent is
 * expected to hand each value to the observers present when it is set, without replaying an
 * earlier value to an observer added later.
 */
package com.obritra.android.util

import android.app.Application
import android.view.View
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickAndEventTest {

    @Test
    fun clicksLessThan600msAfterTheLastOneAreDropped() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnDebounceClick { clicks++ }
        view.performClick()
        // The second click comes at once, inside the window, so the count stays at 1. The 650 ms
        // sleep then moves past the 600 ms window.
        view.performClick()
        assertEquals(1, clicks)
        // the listener reads the wall clock
        Thread.sleep(650)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun singleLiveEventDeliversEachValueOnceAndReplaysNothing() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        event.observeForever(Observer { first.add(it) })
        event.value = "a"
        // This observer is registered after "a" was set, so it must see only "b".
        event.observeForever(Observer { second.add(it) })
        event.value = "b"
        assertEquals(listOf("a", "b"), first)
        assertEquals(listOf("b"), second)
    }
}
