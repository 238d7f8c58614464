/*
 * Assigns a PreferenceStore to the prefs field of an already constructed LanguageChangeReceiver.
 */
package com.obritra.android.platform.receiver;

import com.obritra.android.preferences.PreferenceStore;

public final class LanguageChangeReceiverInjector {
    public static void injectStore(LanguageChangeReceiver instance, PreferenceStore store) {
        instance.prefs = store;
    }
}
