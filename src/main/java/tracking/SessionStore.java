package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalTime;

import strings.StringFunctions;

/**
 * Keeps the session in the shared preferences "sentinelle_native_tracking", where "enabled"
 * tells whether tracking is on.
 */
public final class SessionStore {
    private static final String PREFERENCES = "sentinelle_native_tracking";

    private SessionStore() {}

    /**
     * Stores the session and turns tracking on.
     */
    public static void save(Context context, Session session) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("apiBaseUrl", session.apiBaseUrl)
                .putString("token", session.token)
                .putString("trackingEndsAtUtc", session.trackingEndsAtUtc)
                .putString("dailyStart", session.dailyStart)
                .putString("dailyEnd", session.dailyEnd)
                .putBoolean("enabled", true)
                .apply();
    }

    /**
     * Returns null when tracking is off or the URL, token or end is missing or blank.
     */
    public static Session load(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String apiBaseUrl = preferences.getString("apiBaseUrl", null);
        String token = preferences.getString("token", null);
        String trackingEndsAtUtc = preferences.getString("trackingEndsAtUtc", null);
        if (!preferences.getBoolean("enabled", false)
                || apiBaseUrl == null || StringFunctions.isBlank(apiBaseUrl)
                || token == null || StringFunctions.isBlank(token)
                || trackingEndsAtUtc == null || StringFunctions.isBlank(trackingEndsAtUtc)) {
            return null;
        }
        return new Session(apiBaseUrl, token, trackingEndsAtUtc,
                preferences.getString("dailyStart", null), preferences.getString("dailyEnd", null));
    }

    /**
     * False once the end has passed or when it cannot be parsed. With both daily bounds given,
     * also false outside [dailyStart, dailyEnd) in local time; a window whose end is not after
     * its start runs across midnight.
     */
    public static boolean isActive(Session session) {
        try {
            if (!Instant.now().isBefore(Instant.parse(session.trackingEndsAtUtc))) {
                return false;
            }
            if (session.dailyStart == null || StringFunctions.isBlank(session.dailyStart)
                    || session.dailyEnd == null || StringFunctions.isBlank(session.dailyEnd)) {
                return true;
            }
            LocalTime start = LocalTime.parse(StringFunctions.trim(session.dailyStart));
            LocalTime end = LocalTime.parse(StringFunctions.trim(session.dailyEnd));
            LocalTime now = LocalTime.now();
            if (start.isBefore(end)) {
                return !now.isBefore(start) && now.isBefore(end);
            }
            return !now.isBefore(start) || now.isBefore(end);
        } catch (DateTimeException e) {
            return false;
        }
    }
}
