/*
 * A static helper that writes a message at info level under the given tag through
 * android.util.Log.
 */
package core;

import android.util.Log;

/** Tagged log lines. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
