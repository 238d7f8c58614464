package com.obritra.android.util.permission;

import java.util.ArrayList;

/**
 * Callback interface for when permission states are changed
 */
public interface PermissionsResultCallback {
    /**
     * Callback for after the user accepts or rejects permissions
     * @param grantedPermissions Permissions that are now granted
     * @param rejectedPermissions Permissions that were not granted
     * @param permanentlyDeniedPermissions Permissions that have been permanently refused
     * @param requestedPermissions All permissions the PermissionRequester requested
     */
    void onPermissionsResult(ArrayList<Permission> grantedPermissions, ArrayList<Permission> rejectedPermissions, ArrayList<Permission> permanentlyDeniedPermissions, ArrayList<Permission> requestedPermissions);
}
