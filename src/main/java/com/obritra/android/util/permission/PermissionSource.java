/*
 * Holds the activity or fragment a permission request came from, any of them possibly null, so a
 * rationale handler can be given it.
 */
package com.obritra.android.util.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class PermissionSource implements RationaleHandler.RationaleContext {
    private final Activity activity;
    private final Fragment supportFragment;
    private final android.app.Fragment appFragment;

    public PermissionSource(Activity activity, Fragment supportFragment, android.app.Fragment appFragment) {
        this.activity = activity;
        this.supportFragment = supportFragment;
        this.appFragment = appFragment;
    }

}
