/*
 * Static helpers that write info and error messages to the Android log under one shared tag.
 */
package unnamed;

import android.util.Log;

final class AdLogger {
    static final String TAG = "Ads";

    private AdLogger() {
    }

    static void log(String message) {
        Log.i(TAG, message);
    }

    static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
