/*
 * Sends debug and error messages to Logcat under the tag "DebugLog". Every method is static and
 * the private constructor prevents instances.
 */
package app.color;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
