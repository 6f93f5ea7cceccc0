package tracking;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import com.nortalor.suivi_client_app.NativeTrackingService;

import locationapi.LocationReceiver;

/**
 * Hands every fix of the service's location updates to handleLocation, oldest first.
 */
public final class TrackingLocationCallback extends LocationReceiver {
    private final NativeTrackingService service;

    public TrackingLocationCallback(NativeTrackingService service) {
        this.service = service;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            service.handleLocation(location);
        }
    }
}
