package com.obritra.android.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Drives one permission request at a time through a shared instance that is cleared once results
 * are dispatched.
 */
public class PermissionRequester {
    private ArrayList<Permission> requestedPermissions;
    private ArrayList<Permission> grantedPermissions;
    private ArrayList<Permission> rejectedPermissions;
    private ArrayList<Permission> permanentlyDeniedPermissions;
    private ArrayList<Permission> deniedPermissions;
    private PermissionsResultCallback resultCallback;
    private AllGrantedCallback allGrantedCallback;
    private FinishCallback finishCallback;
    private RationaleHandler rationaleHandler;
    private boolean rationalePending = false;
    /**
     * Results carrying any other request code are ignored, so other permission requests in the
     * same screen pass through untouched.
     */
    private int requestCode = 100;

    private static PermissionRequester instance;

    /**
     * Not synchronized; expected to be used from the main thread only.
     */
    public static PermissionRequester getInstance() {
        if (instance == null) {
            instance = new PermissionRequester();
        }
        return instance;
    }

    /**
     * Checks each requested permission against the first non-null source, activity before app
     * fragment before support fragment; with no source nothing counts as granted.
     */
    private String[] collectMissingPermissions(Activity activity, Fragment supportFragment, android.app.Fragment fragment) {
        ArrayList<String> missingPermissions = new ArrayList<>();
        for (Permission permission : requestedPermissions) {
            boolean granted = false;
            if (activity != null) {
                granted = PermissionChecker.isGranted(activity, permission);
            } else  if (fragment != null) {
                granted = PermissionChecker.isGranted(fragment.getActivity(), permission);
            } else  if (supportFragment != null) {
                granted = PermissionChecker.isGranted(supportFragment.getActivity(), permission);
            }
            if (!granted) {
                missingPermissions.add(permission.toString());
            } else {
                grantedPermissions.add(permission);
            }
        }
        // Already granted permissions are recorded here, so only the remaining names are sent to
        // the system dialog.
        return missingPermissions.toArray(new String[missingPermissions.size()]);
    }

    private void dispatchResult() {
        if (allGrantedCallback != null) {
            // Also true when every denied permission is matched by a grant count, e.g. 2 denied
            // and 2 granted.
            allGrantedCallback.onAllGranted(deniedPermissions.size() == 0 || deniedPermissions.size() == grantedPermissions.size());
        }
        if (resultCallback != null) {
            resultCallback.onPermissionsResult(grantedPermissions, rejectedPermissions, permanentlyDeniedPermissions, requestedPermissions);
        }
        if (finishCallback != null) {
            finishCallback.onFinish(deniedPermissions.size() == 0 || deniedPermissions.size() == grantedPermissions.size(), !permanentlyDeniedPermissions.isEmpty());
        }
        // The request is over; the next one starts from a fresh requester
        instance = null;
    }

    /**
     * Must be forwarded from the activity's own result callback, or the request never completes.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        handleRequestResult(activity, null, null, requestCode, permissions, grantResults);
    }

    private static void handleRequestResult(Activity activity, Fragment supportFragment, android.app.Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        // Results arriving after the request finished, or before any request, are dropped.
        if (instance == null) return;
        if (requestCode != instance.requestCode) return;
        // Assumes permissions and grantResults have the same length, as the platform delivers
        // them.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                instance.grantedPermissions.add(Permission.fromName(permissions[i]));
            } else {
                boolean shouldShowRequestPermissionRationale = false;
                if (activity != null) {
                    shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                } else if (fragment != null) {
                    shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale(permissions[i]);
                } else if (supportFragment != null) {
                    shouldShowRequestPermissionRationale = supportFragment.shouldShowRequestPermissionRationale(permissions[i]);
                }

                // No rationale to show means the user asked not to be asked again
                if (!shouldShowRequestPermissionRationale) {
                    instance.permanentlyDeniedPermissions.add(Permission.fromName(permissions[i]));
                }
                instance.rejectedPermissions.add(Permission.fromName(permissions[i]));
                instance.deniedPermissions.add(Permission.fromName(permissions[i]));
            }
        }

        // Without a pending rationale the result is final; the rationale path runs at most once
        // because the flag is cleared below.
        if (instance.deniedPermissions.size() == 0 || !instance.rationalePending) {
            instance.dispatchResult();
            return;
        }

        instance.rationalePending = false;
        // Only worth showing a rationale if some rejection can still be asked again; with no
        // handler the request is simply repeated.
        if (instance.rationaleHandler != null && instance.permanentlyDeniedPermissions.size() != instance.rejectedPermissions.size()) {
            instance.rationaleHandler.showRationale(new PermissionSource(activity, supportFragment, fragment));
            return;
        }

        // Repeating the request resets every list, so only the outcome of the second round is
        // reported.
        instance.requestPermissions(activity, supportFragment, fragment);
    }

    private void resetLists() {
        grantedPermissions = new ArrayList<>();
        rejectedPermissions = new ArrayList<>();
        permanentlyDeniedPermissions = new ArrayList<>();
        deniedPermissions = new ArrayList<>();
    }

    /**
     * Copies the given list so later changes by the caller do not alter the request.
     */
    public PermissionRequester withPermissions(ArrayList<Permission> permissions) {
        requestedPermissions = new ArrayList<>();
        requestedPermissions.addAll(permissions);
        return this;
    }

    /**
     * Replaces any other registered callbacks so only the finish callback fires.
     */
    public PermissionRequester withFinishCallback(FinishCallback finishCallback) {
        this.resultCallback = null;
        this.allGrantedCallback = null;
        this.finishCallback = finishCallback;
        return this;
    }

    public void request(Activity activity) {
        requestPermissions(activity, null, null);
    }

    private void requestPermissions(Activity activity, Fragment supportFragment, android.app.Fragment fragment) {
        resetLists();
        // Before Android 6.0 permissions are granted at install time, so everything is reported as
        // granted without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] missingPermissions = collectMissingPermissions(activity, supportFragment, fragment);
            // Nothing to ask for; results are dispatched immediately and synchronously.
            if (missingPermissions.length == 0) {
                dispatchResult();
            } else {
                if (activity != null) {
                    ActivityCompat.requestPermissions(activity, missingPermissions, requestCode);
                } else if (fragment != null) {
                    fragment.requestPermissions(missingPermissions, requestCode);
                } else if (supportFragment != null) {
                    supportFragment.requestPermissions(missingPermissions, requestCode);
                }
            }
        } else {
            grantedPermissions.addAll(requestedPermissions);
            dispatchResult();
        }
    }


}
