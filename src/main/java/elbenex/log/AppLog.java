/*
 * Static wrappers that send tagged messages to Android's error and debug logs.
 */
package elbenex.log;

import android.util.Log;

/**
 * Log class
 */
public class AppLog {

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

}
