/*
 * Sets the prefs field of an existing ReminderWorker; ReminderWorkerFactory.get() calls it after
 * construction.
 */
package com.obritra.android.platform.works;

import com.obritra.android.preferences.PreferenceStore;

public final class ReminderWorkerInjector {
    public static void injectStore(ReminderWorker instance, PreferenceStore store) {
        instance.prefs = store;
    }
}
