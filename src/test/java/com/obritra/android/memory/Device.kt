package com.obritra.android.memory

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the memory and optimize tests: the device's apps and processes, the main looper. */

fun Application.install(packageName: String, uid: Int) = shadowOf(packageManager).installPackage(
    PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; this.uid = uid }
    })

/** The app is installed as a system app, as on the device it is made for. */
fun Application.makeSystemApp() {
    shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo.flags =
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo.flags or
            ApplicationInfo.FLAG_SYSTEM
}

fun process(packageName: String, pid: Int, uid: Int, importance: Int) =
    ActivityManager.RunningAppProcessInfo(packageName, pid, arrayOf(packageName)).also {
        it.uid = uid
        it.importance = importance
    }

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper while background work runs, until the condition holds (10 s at most). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The app initializes WorkManager in onCreate, once per test: drop the instance the last test made. */
fun resetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
    WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
}
