package com.obritra.android.util.permission;

/**
 * Callback interface reporting whether the requested permissions were granted
 */
public interface AllGrantedCallback {
    /**
     * Callback for when permission states are changed
     * @param allGranted True if all requested permissions were granted by the user
     */
    void onAllGranted(boolean allGranted);
}
