/*
 * Converts seconds to milliseconds through TimeUnit, so 30 gives 30000; overflow saturates to
 * Long.MAX_VALUE.
 */
package httputil;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {}

    public static long secondsToMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
