package com.obritra.android.util.permission;

/**
 * Receives a single summary once a permission request has fully finished.
 */
public interface FinishCallback {
    /**
     * Callback for when the permission request has finished
     * @param allGranted True if all requested permissions were granted by the user
     * @param hasPermanentlyDenied True if at least one permission has been denied permanently.
     */
    void onFinish(boolean allGranted, boolean hasPermanentlyDenied);
}
