/*
 * Gathers location request settings into a play-services LocationRequest.Builder and keeps the
 * maximum update delay in a public field that build() applies last.
 */
package locationrequest;

import com.google.android.gms.location.LocationRequest;

/**
 * Builds a play-services LocationRequest; maxUpdateDelayMillis is applied at build time.
 */
public final class LocationRequestBuilder {
    public long maxUpdateDelayMillis;
    private final LocationRequest.Builder builder;

    public LocationRequestBuilder(long intervalMillis, int priority) {
        // The arguments swap order here: this constructor takes interval then priority, and the
        // Builder takes priority then interval.
        this.builder = new LocationRequest.Builder(priority, intervalMillis);
    }

    public void setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
        builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis);
    }

    public void setMinUpdateDistanceMeters(float minUpdateDistanceMeters) {
        builder.setMinUpdateDistanceMeters(minUpdateDistanceMeters);
    }

    public LocationRequest build() {
        // The delay is read only here, so the field can change up to the call; left unset, it is
        // 0.
        return builder.setMaxUpdateDelayMillis(maxUpdateDelayMillis).build();
    }
}
