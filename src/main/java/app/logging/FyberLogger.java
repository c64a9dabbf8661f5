/*
 * Routes log calls to android.util.Log under a prefixed tag. When listeners are registered, it
 * also hands each entry to them off the calling thread. All output is gated by isEnabled, so
 * nothing is logged or dispatched unless forceEnabled is set or the tag is loggable at VERBOSE.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;

public final class FyberLogger {

    public static final FyberLogger instance = new FyberLogger();

    /**
     * Setting this to true turns on logging regardless of the system log level.
     */
    public static boolean forceEnabled = false;

    public final HashSet listeners = new HashSet<>();

    public static boolean isEnabled() {
        return forceEnabled || Log.isLoggable("Fyber", Log.VERBOSE);
    }

    public static void debug(String tag, String message) {
        if (isEnabled()) {
            // A null message becomes an empty string for Log, but listeners receive the raw value,
            // null included.
            Log.d("[FYB] ".concat(tag), message != null ? message : "");
            LogLevel level = LogLevel.DEBUG;
            instance.dispatch(level, tag, message, null);
        }
    }

    public static void error(String tag, String message) {
        if (isEnabled()) {
            Log.e("[FYB] ".concat(tag), message != null ? message : "");
            LogLevel level = LogLevel.ERROR;
            instance.dispatch(level, tag, message, null);
        }
    }

    public static void warn(String tag, String message, Exception ex) {
        if (isEnabled()) {
            // The exception goes both to Log.w, which prints its stack trace, and to the
            // listeners.
            Log.w("[FYB] ".concat(tag), message != null ? message : "", ex);
            LogLevel level = LogLevel.ERROR;
            instance.dispatch(level, tag, message, ex);
        }
    }

    public static void info(String tag, String message) {
        if (isEnabled()) {
            Log.i("[FYB] ".concat(tag), message != null ? message : "");
            LogLevel level = LogLevel.INFO;
            instance.dispatch(level, tag, message, null);
        }
    }

    // Hands the entry to the registered listeners on a background thread.
    public final void dispatch(LogLevel level, String event, String message, Exception ex) {
        // Each entry starts its own thread, and only when at least one listener exists.
        if (!listeners.isEmpty()) {
            LogDispatchTask runnable = new LogDispatchTask(this, level, event, message, ex);
            new Thread(runnable).start();
        }
    }
}
