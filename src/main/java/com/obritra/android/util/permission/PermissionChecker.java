package com.obritra.android.util.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Utility class to check the status of permission(s)
 */
public class PermissionChecker {
    /**
     * Checks if a permission has been accepted by the user
     * @param context required context
     * @param permission permission to check
     * @return true if the permission has been accepted
     */
    public static boolean isGranted(Context context, Permission permission) {
        // Below Android 6.0 every permission is treated as granted without a runtime check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(context, permission.toString()) == PackageManager.PERMISSION_GRANTED;
    }
}
