/*
 * Test helpers: install registers a package whose ApplicationInfo carries the given uid, and
 * process builds a running-process record with the uid and importance set, for the ActivityManager
 * shadow's process list.
 */
package com.obritra.android.memory

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.Shadows.shadowOf

/** Helpers of the memory and optimize tests: the device's apps and processes. */

fun Application.install(packageName: String, uid: Int) = shadowOf(packageManager).installPackage(
    PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; this.uid = uid }
    })

fun process(packageName: String, pid: Int, uid: Int, importance: Int) =
    ActivityManager.RunningAppProcessInfo(packageName, pid, arrayOf(packageName)).also {
        it.uid = uid
        it.importance = importance
    }
