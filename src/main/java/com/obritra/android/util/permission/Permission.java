package com.obritra.android.util.permission;

import android.Manifest;

/**
 * The runtime permissions the app asks for; toString() gives the manifest name that the platform
 * checks and requests.
 */
public enum Permission {
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE);

    private final String manifestName;

    Permission(String manifestName) {
        this.manifestName = manifestName;
    }

    @Override
    public String toString() {
        // name() still gives the constant's own name.
        return manifestName;
    }

    /**
     * @return the permission with this manifest name, or null when the name is not one of them
     */
    public static Permission fromName(String name) {
        for (Permission permission : values()) {
            // Calling equals on the field rather than on name makes a null name return null
            // instead of throwing.
            if (permission.manifestName.equals(name)) {
                return permission;
            }
        }
        return null;
    }
}
