package camerautil;

import android.os.Build;
import android.util.Log;

/**
 * Logs through android.util.Log, each level only when Log.isLoggable allows it for the tag.
 */
public final class Logger {

    /**
     * Before API 26, Log.isLoggable throws for tags longer than 23 characters, so they are cut there.
     */
    public static String tag(String tag) {
        if (Build.VERSION.SDK_INT < 26 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    public static boolean isEnabled(String tag, int level) {
        return Log.isLoggable(tag(tag), level);
    }

    public static void debug(String tag, String message) {
        if (isEnabled(tag, Log.DEBUG)) {
            Log.d(tag(tag), message);
        }
    }

    public static void warn(String tag, String message) {
        if (isEnabled(tag, Log.WARN)) {
            Log.w(tag(tag), message);
        }
    }

    public static void warnError(String tag, String message, Throwable throwable) {
        if (isEnabled(tag, Log.WARN)) {
            Log.w(tag(tag), message, throwable);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (isEnabled(tag, Log.ERROR)) {
            Log.e(tag(tag), message, throwable);
        }
    }
}
