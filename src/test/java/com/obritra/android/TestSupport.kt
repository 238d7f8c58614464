package com.obritra.android

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests of the jobs share: the main looper, WorkManager between tests, the app as a system app. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper (and its clock, stepMs at a time) while background work runs, until value
 * gives non-null, and returns that; fails once the clock has passed timeoutMs.
 */
fun <T> await(what: String = "the device", timeoutMs: Long = 10_000, stepMs: Long = 20, value: () -> T?): T {
    // The deadline runs on the wall clock, not on the looper clock that idleFor advances.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        value()?.let { return it }
        // The value is tested before the deadline, so one that turns up in the last step is still
        // returned.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

fun idleUntil(what: String = "the condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // takeIf turns false into null, which await keeps waiting on.
    await(what, timeoutMs) { Unit.takeIf { condition() } }
}

/** Waits until infos gives work that has all finished, and returns it. */
fun awaitWork(timeoutMs: Long, infos: () -> List<WorkInfo>): List<WorkInfo> =
    await("the work", timeoutMs) { infos().takeIf { it.isNotEmpty() && it.all { info -> info.state.isFinished } } }

/** The app initializes WorkManager in onCreate, once per test: drop the instance the last test made. */
fun resetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
    // Both static instances are nulled; a renamed field throws NoSuchFieldException and fails the
    // test.
    WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
}

/** The app is installed as a system app, as on the device it is made for. */
fun Application.makeSystemApp() {
    shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo.flags =
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo.flags or
            ApplicationInfo.FLAG_SYSTEM
}
