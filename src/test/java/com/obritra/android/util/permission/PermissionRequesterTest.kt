/*
 * Drives PermissionRequester on a Robolectric activity for three permissions, recording the two
 * flags passed to its finish callback. The request helper builds a fresh request through
 * getInstance and sends it to the activity. The answer helper feeds results back through the
 * static onRequestPermissionsResult, as the platform would. The tests cover finishing at once,
 * which request code counts, how denials map to the flags, and empty results.
 */
package com.obritra.android.util.permission

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's request: its three permissions, results sorted into the FinishCallback's two flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionRequesterTest {

    private val permissions = arrayListOf(
        Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_PHONE_STATE
    )
    /**
     * The names must be the platform permission strings, in the same order as the permissions
     * list, so that the results passed to answer line up index by index.
     */
    private val names = permissions.map { it.toString() }.toTypedArray()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Holds the last (allGranted, permanentlyDenied) pair, and stays null until the callback runs.
     */
    private var finish: Pair<Boolean, Boolean>? = null

    private fun request() = PermissionRequester.getInstance()
        .withPermissions(permissions)
        .withFinishCallback { allGranted, permanentlyDenied -> finish = allGranted to permanentlyDenied }
        .request(activity)

    /**
     * Defaults to 100, the request code the first test sees the requester use.
     */
    private fun answer(vararg results: Int, requestCode: Int = 100) =
        PermissionRequester.onRequestPermissionsResult(activity, requestCode, names, results)

    @Test
    fun grantedBeforehandFinishesAtOnceAndOnlyMissingOnesAreAsked() {
        shadowOf(activity.application).grantPermissions(*names)
        request()
        assertEquals(true to false, finish)
        assertNull(shadowOf(activity).lastRequestedPermission)

        finish = null
        // Now only the first two are denied, so the second request must ask for just those two.
        shadowOf(activity.application).denyPermissions(names[0], names[1])
        request()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(names[0], names[1]), asked.requestedPermissions)
        assertEquals(100, asked.requestCode)
        PermissionRequester.onRequestPermissionsResult(activity, 100, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        assertEquals(true to false, finish)
    }

    @Test
    fun aDenialWithRationaleIsDeniedAndOneWithoutIsPermanent() {
        assertEquals(Permission.READ_PHONE_STATE, Permission.fromName("android.permission.READ_PHONE_STATE"))
        // Only READ_EXTERNAL_STORAGE shows a rationale. A denial of it counts as plain denied,
        // while a denial of WRITE_EXTERNAL_STORAGE, which has no rationale, counts as permanent.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(names[0], true)
        request()
        answer(PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED)
        assertEquals(false to false, finish)

        request()
        answer(PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED)
        assertEquals(false to true, finish)

        request()
        answer(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED)
        assertEquals(true to false, finish)
    }

    @Test
    fun otherRequestCodesAreIgnoredAndAnInterruptedRequestIsNotAllGranted() {
        request()
        answer(PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED, requestCode = 101)
        assertNull(finish)
        // the platform reports an interrupted request with empty arrays
        PermissionRequester.onRequestPermissionsResult(activity, 100, arrayOf(), intArrayOf())
        // The empty result finishes the request with allGranted false and permanentlyDenied false.
        assertEquals(false to false, finish)
    }
}
