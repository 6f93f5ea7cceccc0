package tracking;

/**
 * A tracking session: the API base URL (no trailing slash), its bearer token, the end of
 * tracking (ISO-8601 UTC) and an optional daily window (local "HH:mm", either may be null).
 */
public final class Session {
    public final String apiBaseUrl;
    public final String token;
    public final String trackingEndsAtUtc;
    public final String dailyStart;
    public final String dailyEnd;

    public Session(String apiBaseUrl, String token, String trackingEndsAtUtc, String dailyStart,
            String dailyEnd) {
        this.apiBaseUrl = apiBaseUrl;
        this.token = token;
        this.trackingEndsAtUtc = trackingEndsAtUtc;
        this.dailyStart = dailyStart;
        this.dailyEnd = dailyEnd;
    }
}
