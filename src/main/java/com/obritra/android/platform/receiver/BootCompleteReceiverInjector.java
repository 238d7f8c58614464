/*
 * Assigns a PreferenceStore to the prefs field of an already constructed BootCompleteReceiver.
 */
package com.obritra.android.platform.receiver;

import com.obritra.android.preferences.PreferenceStore;

public final class BootCompleteReceiverInjector {
    public static void injectStore(BootCompleteReceiver instance, PreferenceStore store) {
        instance.prefs = store;
    }
}
