package com.obritra.android.util.permission;

/**
 * Interface to handle the rationale callback.
 */
public interface RationaleHandler {
    /**
     * Called when some denied permissions may still be asked for again, so the user can be told why they are needed.
     * @param context where the permission request was made from
     */
    void showRationale(RationaleContext context);

    /**
     * The context to use when the rationale is shown to the user.
     */
    interface RationaleContext {
    }
}
