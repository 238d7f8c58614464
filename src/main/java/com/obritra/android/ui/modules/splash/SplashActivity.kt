/*
 * Entry screen that decides where the app opens after launch. onSetup first closes this activity
 * when it is a repeated launcher start on top of an existing task. It then checks every permission
 * the package declares in its manifest. If any is missing, it asks for the three listed
 * permissions through PermissionRequester. When they are granted, or when nothing was missing,
 * openNextScreen starts either the storage cleaner or the home screen and finishes the splash.
 */
package com.obritra.android.ui.modules.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.obritra.android.base.BaseActivity
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.home.MainActivity
import com.obritra.android.ui.modules.storage.CleanStorageActivity
import com.obritra.android.util.permission.FinishCallback
import com.obritra.android.util.permission.Permission
import com.obritra.android.util.permission.PermissionRequester

class SplashActivity : BaseActivity() {

    private val viewModel: SplashViewModel by lazy { getViewModel(SplashViewModel::class.java) }

    companion object {

        /**
         * Only these three are requested, while the check in requestPermissionsIfNeeded covers
         * every permission the package declares.
         */
        private val requiredPermissions =
                arrayListOf(
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_PHONE_STATE
                )
    }

    private fun openNextScreen() {
        // The extra defaults to false, so a plain launch takes the home branch. True starts
        // CleanStorageActivity with clearTask set, which puts FLAG_ACTIVITY_CLEAR_TASK on its
        // intent.
        if (intent.getBooleanExtra("open_clean_storage", false)) {
            CleanStorageActivity.start(this, true)
            finish()
        } else {
            // Both stored values are reset to false before every home launch, so the home screen
            // never sees values left from an earlier run.
            prefs.putValue("filtering_contacts", false)
            prefs.putValue("scanned_duplicate_contacts", false)

            MainActivity.start(this)
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_common

    private fun finishIfDuplicateLaunch() {
        // All four conditions must hold. A launcher ACTION_MAIN intent reaching an activity that
        // is not the task root means the app's task already exists, so this copy closes instead of
        // stacking a second splash.
        if (!isTaskRoot &&
                intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                intent.action != null &&
                intent.action == Intent.ACTION_MAIN) {

            // finish() does not stop onSetup, so onSetup returns once this activity is finishing.
            finish()
        }
    }

    private fun requestPermissionsIfNeeded() {
        try {
            // GET_PERMISSIONS fills requestedPermissions with the manifest's declared permissions.
            // A NameNotFoundException for the app's own package leads to finish in the catch
            // below.
            val packageInfo =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val permissions = packageInfo.requestedPermissions

            if (!areAllPermissionsGranted(permissions)) {
                PermissionRequester.getInstance().apply {
                    withPermissions(requiredPermissions)

                    withFinishCallback(
                            object : FinishCallback {
                                override fun onFinish(granted: Boolean, permanentlyDenied: Boolean) {
                                    // When the user denies, the splash screen closes; the next
                                    // launch asks again.
                                    if (granted) {
                                        openNextScreen()
                                    } else finish()
                                }
                            }
                    )

                    // onRequestPermissionsResult below passes the system's answer on to
                    // PermissionRequester.
                    request(this@SplashActivity)
                }
            } else {
                openNextScreen()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwarding is how PermissionRequester, started in requestPermissionsIfNeeded,
        // receives the user's grant results.
        PermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        finishIfDuplicateLaunch()
        if (isFinishing) return

        requestPermissionsIfNeeded()
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true for an empty array and stops at the first permission not granted. For example,
     * with A granted and B denied, it returns false after checking B.
     */
    private fun areAllPermissionsGranted(permissions: Array<out String>): Boolean {
        for (permission in permissions) {
            if (!isPermissionGranted(permission)) return false
        }
        return true
    }
}
